// Stand-in for the Google Mobile Ads feature flags (play-services-ads internals): y2 says that
// initialization is available, so the "unavailable" path is skipped.
package c.i.b.b.f.a;

import android.content.Context;

public class a0 {
    public static final Boolean y2 = Boolean.TRUE;

    public static void a(Context context) {
    }
}
