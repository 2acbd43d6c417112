// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (play-services-ads): a() failed, b() loaded.
package c.i.b.b.a.d0;

import c.i.b.b.a.n;

public abstract class d_2 {
    public abstract void a(n error);

    public abstract void b();
}
