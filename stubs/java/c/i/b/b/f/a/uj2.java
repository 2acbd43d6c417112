// Stand-in for the Google Mobile Ads AdListener wrapper (play-services-ads internals).
package c.i.b.b.f.a;

import c.i.b.b.a.c_2;

public class uj2 {
    public uj2(c_2 listener) {
    }
}
