// Stand-in for Google Mobile Ads' LoadAdError (play-services-ads).
package c.i.b.b.a;

public class n {
}
