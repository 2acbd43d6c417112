// Stand-in for the Google Mobile Ads initialization status (play-services-ads internals).
package c.i.b.b.f.a;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class mn2 implements InitializationStatus {
    public mn2(ln2 manager) {
    }
}
