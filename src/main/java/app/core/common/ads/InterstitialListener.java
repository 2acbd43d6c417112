/*
 * Receives the Facebook interstitial's callbacks for the InterstitialManager given at
 * construction. A load or an error clears isLoading, and every event other than these and
 * dismissal is ignored.
 */
package app.core.common.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

/**
 * Keeps InterstitialManager's loading flag up to date. A dismissed ad is replaced by a new request
 * at once, and the flow that waited for it goes on.
 */
public class InterstitialListener implements InterstitialAdListener {
    public final InterstitialManager manager;

    public InterstitialListener(InterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        manager.isLoading = false;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        manager.isLoading = false;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        manager.isLoading = true;
        manager.interstitialAd.loadAd();
        // Set by InterstitialAds.show before the ad was shown; the reload is started first, so it
        // runs while the caller continues.
        manager.afterAd.onAdClosed();
    }
}
