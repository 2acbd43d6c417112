// Stand-in for PRDownloader's PRDownloader: only initialize is called; downloads go through DownloadRunnable.
package com.downloader;

import android.content.Context;

import com.downloader.core.Core;

public class PRDownloader {

    /** Builds the Core with its executors. */
    public static void initialize(Context context) {
        Core.getInstance();
    }
}
