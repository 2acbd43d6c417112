// Stand-in for PRDownloader's OnProgressListener; called on the main thread.
package com.downloader;

public interface OnProgressListener {

    /** totalBytes is -1 when the server does not say. */
    default void onProgress(long bytesDownloaded, long totalBytes) {
    }
}
