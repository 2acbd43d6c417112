// Stand-in for the Google Mobile Ads native-ad listener wrapper (play-services-ads internals).
package c.i.b.b.f.a;

import c.i.b.b.a.w.j;

public class d5 {
    public d5(j.a_2 listener) {
    }
}
