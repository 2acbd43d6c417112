// Stand-in for PRDownloader's OnDownloadListener; called on the main thread.
package com.downloader;

public interface OnDownloadListener {

    default void onDownloadComplete() {
    }

    /**
     * Takes a Throwable here, where PRDownloader passes its own com.downloader.Error instead.
     */
    default void onError(Throwable error) {
    }
}
