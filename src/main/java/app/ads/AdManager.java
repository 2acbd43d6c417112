/*
 * Static helpers only, with callers such as BackPressHandler reaching the ad through
 * showInterstitial. AdCounter.interAd must be filled before loadAd, since the request uses
 * whatever value it holds at that moment.
 */
package app.ads;

import android.app.Activity;

import app.core.common.ads.AdCounter;

import com.google.android.gms.ads.InterstitialAd;

/**
 * The app's one AdMob interstitial, requested with the interAd unit of the remote Ads settings.
 * The object stays the same, so every screen that checks it sees the latest load.
 */
public class AdManager {
    public static final InterstitialAd interstitialAd = new InterstitialAd();

    public static void loadAd(Activity activity) {
        interstitialAd.loadAd(activity, AdCounter.interAd);
    }

    /**
     * Shows the loaded ad. Without one nothing is shown and the next ad is requested instead.
     */
    public static void showInterstitial(Activity activity) {
        if (interstitialAd.a()) {
            interstitialAd.f();
        } else {
            loadAd(activity);
        }
    }
}
