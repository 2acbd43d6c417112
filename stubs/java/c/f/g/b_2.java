// Stand-in for PRDownloader's DefaultExecutorSupplier (obfuscated c.f.g.b).
package c.f.g;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 {

    /** Runs the downloads, on daemon threads so that no download keeps the process alive. */
    public final ExecutorService b = Executors.newFixedThreadPool(3, task -> {
        Thread thread = new Thread(task, "PRDownloader");
        thread.setDaemon(true);
        return thread;
    });
}
