// Stand-in for the Google Mobile Ads main-thread handler (play-services-ads internals).
package c.i.b.b.f.a;

import android.os.Handler;
import android.os.Looper;

public class in {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
