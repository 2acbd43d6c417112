// Stand-in for Google Mobile Ads' RewardItem (play-services-ads).
package c.i.b.b.a.d0;

public class a_2 {
}
