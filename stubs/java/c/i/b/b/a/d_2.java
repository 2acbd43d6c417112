// Stand-in for Google Mobile Ads' AdLoader (play-services-ads). a() is loadAd: it never loads a
// native ad, so the native-ad listener is never called.
package c.i.b.b.a;

import android.content.Context;

import c.i.b.b.f.a.ll2;

import com.google.android.gms.ads.AdRequest;

public class d_2 {
    public d_2(Context context, ll2 loader) {
    }

    public void a(AdRequest request) {
    }
}
