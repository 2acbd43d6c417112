// Stand-in for Google Mobile Ads' AdListener (play-services-ads), with the obfuscated method names
// the app overrides. No ad is ever loaded, so nothing calls these.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void b() {
    }

    public void e() {
    }

    public void f() {
    }

    public void g() {
    }

    public void h() {
    }

    public void n() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
