// Stand-in for Google Mobile Ads' FullScreenContentCallback (play-services-ads). A shown ad would
// call these; no ad is ever shown here.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
