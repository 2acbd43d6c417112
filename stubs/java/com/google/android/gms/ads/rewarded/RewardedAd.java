// Stand-in for Google Mobile Ads' RewardedAd (play-services-ads). It never loads an ad, so
// isLoaded() is false and the load callback is never told of a loaded ad.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    public RewardedAd(Context context, String adUnitId) {
    }

    /**
     * Calls neither method of the callback, not even the failure one.
     */
    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show(Activity activity, RewardedAdCallback callback) {
    }
}
