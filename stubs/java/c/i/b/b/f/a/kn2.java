// Stand-in for the Google Mobile Ads deferred initialization task (play-services-ads internals).
package c.i.b.b.f.a;

import android.content.Context;

public class kn2 {
    public kn2(ln2 manager, Context context) {
    }
}
