// Stand-in for Google Mobile Ads' AdRequest (play-services-ads); a_2 is its Builder, a() is build.
package c.i.b.b.a;

public class e_2 {
    public static class a_2 {
        public e_2 a() {
            return new e_2();
        }
    }
}
