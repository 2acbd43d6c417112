// Stand-in for Google Mobile Ads' AdListener under its obfuscated name (play-services-ads); c(int)
// is onAdFailedToLoad. It extends the real-named AdListener so one interstitial takes both.
package c.i.b.b.a;

import com.google.android.gms.ads.AdListener;

public abstract class c_2 extends AdListener {
    public void c(int errorCode) {
    }
}
