// Stand-in for PRDownloader's DownloadRunnable: downloads the request's url into its folder and
// file name, reporting start, progress and the outcome on the main thread.
package com.downloader.internal;

import android.os.Handler;
import android.os.Looper;

import com.downloader.request.DownloadRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadRunnable implements Runnable {

    public final DownloadRequest request;
    private final Handler main = new Handler(Looper.getMainLooper());

    public DownloadRunnable(DownloadRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        if (request.onStartOrResumeListener != null) {
            main.post(request.onStartOrResumeListener::onStartOrResume);
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + request.url);
            }
            long total = connection.getContentLengthLong();
            File file = new File(request.dirPath, request.fileName);
            file.getParentFile().mkdirs();
            // Bytes go straight into the final file, with no check for pause or cancel and no
            // resume, unlike PRDownloader, which writes to a temporary file and renames it when
            // done.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int count; (count = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, count);
                    done += count;
                    long bytes = done;
                    if (request.onProgressListener != null) {
                        main.post(() -> request.onProgressListener.onProgress(bytes, total));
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
        if (request.onDownloadListener != null) {
            if (error == null) {
                request.onDownloadListener.onDownloadComplete();
            } else {
                request.onDownloadListener.onError(error);
            }
        }
        DownloadRequestQueue.getInstance().currentRequestMap.remove(request.downloadId);
    }
}
