// Stand-in for the Google Mobile Ads ad-loader client factory (play-services-ads internals).
package c.i.b.b.f.a;

public class nk2 {
}
