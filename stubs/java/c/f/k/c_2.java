// Stand-in for PRDownloader's DownloadRunnable (obfuscated c.f.k.c): downloads the request's url into
// its folder and file name, reporting start, progress and the outcome on the main thread.
package c.f.k;

import android.os.Handler;
import android.os.Looper;

import c.f.l.a_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class c_2 implements Runnable {

    public final a_2 request;
    private final Handler main = new Handler(Looper.getMainLooper());

    public c_2(a_2 request) {
        this.request = request;
    }

    @Override
    public void run() {
        if (request.n != null) {
            main.post(request.n::onStartOrResume);
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.b).openConnection();
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + request.b);
            }
            long total = connection.getContentLengthLong();
            File file = new File(request.c_4, request.d);
            file.getParentFile().mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int count; (count = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, count);
                    done += count;
                    long bytes = done;
                    if (request.l != null) {
                        main.post(() -> request.l.onProgress(bytes, total));
                    }
                }
            }
            main.post(() -> finish(null));
        } catch (IOException e) {
            main.post(() -> finish(e));
        }
    }

    /** Reports the outcome, then takes the request off the queue. */
    private void finish(IOException error) {
        if (request.m != null) {
            if (error == null) {
                request.m.onDownloadComplete();
            } else {
                request.m.onError(error);
            }
        }
        b_2.a().b.remove(request.p);
    }
}
