// Stand-in for Google Mobile Ads' InterstitialAd (play-services-ads), with the obfuscated names the
// app calls: a() is isLoaded, f() is show, c(AdListener) is setAdListener. It never loads an ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public void loadAd(Context context, String adUnitId) {
    }

    public boolean a() {
        return false;
    }

    // Nothing is ever loaded, so there is nothing to show.
    public void f() {
    }

    public void c(AdListener listener) {
    }
}
