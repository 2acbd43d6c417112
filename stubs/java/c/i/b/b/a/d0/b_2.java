// Stand-in for Google Mobile Ads' RewardedAd (play-services-ads): b() is loadAd, a() is isLoaded
// and c() is show. It never loads an ad, so a() is false.
package c.i.b.b.a.d0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class b_2 {
    public b_2(Context context, String adUnitId) {
    }

    /**
     * Never calls callback, unlike the library's loadAd.
     */
    public void b(AdRequest request, d_2 callback) {
    }

    public boolean a() {
        return false;
    }

    public void c(Activity activity, c_2 callback) {
    }
}
