// Stand-in for Google Mobile Ads' UnifiedNativeAd (play-services-ads): a() is destroy, b() is the
// headline, and a_2 is the listener told of a loaded ad, which never happens here.
package c.i.b.b.a.w;

public abstract class j {
    public abstract void a();

    public abstract String b();

    public interface a_2 {
        void a(j ad);
    }
}
