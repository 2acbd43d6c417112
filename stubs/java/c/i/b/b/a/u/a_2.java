// Stand-in for Google Mobile Ads' AppOpenAd (play-services-ads): a() is load, a_3 its load callback
// (b loaded, a failed). It never loads an ad, so the callback never gets one.
package c.i.b.b.a.u;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public abstract class a_2 {
    /**
     * Reports no failure either, unlike the library's load.
     */
    public static void a(Context context, String adUnitId, AdRequest request, int orientation, a_3 callback) {
    }

    public abstract static class a_3 {
        public abstract void b(a_2 ad);

        public abstract void a(LoadAdError error);
    }
}
