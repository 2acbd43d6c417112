// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (play-services-ads): a() failed, b() loaded.
package c.i.b.b.a.d0;

import com.google.android.gms.ads.LoadAdError;

public abstract class d_2 {
    public abstract void a(LoadAdError error);

    public abstract void b();
}
