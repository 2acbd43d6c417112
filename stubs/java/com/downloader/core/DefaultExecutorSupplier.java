// Stand-in for PRDownloader's DefaultExecutorSupplier.
package com.downloader.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DefaultExecutorSupplier {

    /** Runs the downloads, on daemon threads so that no download keeps the process alive. */
    public final ExecutorService downloadExecutor = Executors.newFixedThreadPool(3, task -> {
        Thread thread = new Thread(task, "PRDownloader");
        thread.setDaemon(true);
        return thread;
    });
}
