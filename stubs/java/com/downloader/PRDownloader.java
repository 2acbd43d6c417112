// Stand-in for PRDownloader's PRDownloader: only initialize is called; downloads go through c.f.k.c_2.
package com.downloader;

import android.content.Context;

public class PRDownloader {

    /** Builds the Core with its executors. */
    public static void initialize(Context context) {
        c.f.g.a_2.a();
    }
}
