// Stand-in for PRDownloader's Core: holds the download executors.
package com.downloader.core;

public class Core {

    private static Core instance;

    public final DefaultExecutorSupplier executorSupplier = new DefaultExecutorSupplier();

    /** Built on first use too, since a template preview can download before PRDownloader.initialize runs. */
    public static synchronized Core getInstance() {
        if (instance == null) {
            instance = new Core();
        }
        return instance;
    }
}
