// Stand-in for Google Mobile Ads' RewardedAdCallback (play-services-ads); a() is onRewardedAdClosed
// and b() is onRewardedAdOpened, as the app names them.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {
    public abstract void a();

    public void b() {
    }

    public abstract void onUserEarnedReward(RewardItem reward);
}
