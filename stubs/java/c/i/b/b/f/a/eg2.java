// Stand-in for the Google Mobile Ads full-screen callback wrapper (play-services-ads internals).
package c.i.b.b.f.a;

import com.google.android.gms.ads.FullScreenContentCallback;

public class eg2 {
    public eg2(FullScreenContentCallback callback) {
    }
}
