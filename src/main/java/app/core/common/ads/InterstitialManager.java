/*
 * Shared mutable state for one interstitial, reached through getInstance. InterstitialAds writes
 * afterAd, and InterstitialListener updates isLoading and reads afterAd.
 */
package app.core.common.ads;

import app.ads.InterstitialAds;

import com.facebook.ads.InterstitialAd;

/**
 * Holds the Facebook interstitial that MyApplication loads at start-up. afterAd is the flow that
 * waits for the ad on screen to be dismissed.
 */
public class InterstitialManager {
    public static final InterstitialManager instance = new InterstitialManager();
    /**
     * Null until assigned at start-up; every show checks isAdLoaded on it.
     */
    public InterstitialAd interstitialAd;
    public boolean isLoading;
    public InterstitialAds.InterstitialCallback afterAd;

    public static InterstitialManager getInstance() {
        return instance;
    }
}
