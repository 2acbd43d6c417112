// Stand-in for Google Mobile Ads' RewardedAdCallback (play-services-ads): a() closed, b() opened,
// c() reward earned.
package c.i.b.b.a.d0;

public abstract class c_2 {
    public abstract void a();

    public abstract void b();

    public abstract void c(a_2 reward);
}
