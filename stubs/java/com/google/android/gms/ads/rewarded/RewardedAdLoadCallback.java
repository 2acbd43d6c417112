// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (play-services-ads).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {
    public abstract void onRewardedAdFailedToLoad(LoadAdError error);

    public abstract void onRewardedAdLoaded();
}
