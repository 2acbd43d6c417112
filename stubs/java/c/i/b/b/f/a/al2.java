// Stand-in for the Google Mobile Ads client registry (play-services-ads internals): c_4 makes ad
// loaders and g reads the SDK's feature flags.
package c.i.b.b.f.a;

public class al2 {
    public static final al2 a = new al2();
    public final nk2 c_4 = new nk2();
    public final Flags g = new Flags();

    public static class Flags {
        public Boolean a(Boolean flag) {
            return flag;
        }
    }
}
