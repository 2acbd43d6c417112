// Stand-in for the Google Mobile Ads mediation initializer (play-services-ads internals).
package c.i.b.b.f.a;

import android.content.Context;

public class sa {
    public static sa a;

    public void b(Context context, Object unused) {
    }
}
