// Stand-in for PRDownloader's OnPauseListener; this stand-in never pauses.
package com.downloader;

public interface OnPauseListener {

    default void onPause() {
    }
}
