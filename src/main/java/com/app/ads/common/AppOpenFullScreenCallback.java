/*
 * Tracks the app open ad's time on screen for one AppOpenManager. Showing sets the shared static
 * isShowingAd flag. Dismissal drops the manager's ad, clears the flag and asks the manager to
 * fetch the next ad.
 */
package com.app.ads.common;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.selvenex.introlab.adutils.AppOpenManager;

/**
 * While the app open ad is on screen no other one is shown; once it is dismissed it is dropped and
 * the next one is fetched.
 */
public class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenFullScreenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Dropped before fetchAd runs, so the manager no longer holds the ad that was just shown
        // when the next fetch starts.
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.fetchAd();
    }
}
