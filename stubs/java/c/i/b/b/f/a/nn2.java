// Stand-in for the Google Mobile Ads task that reports initialization to a listener
// (play-services-ads internals).
package c.i.b.b.f.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class nn2 implements Runnable {
    public final ln2 manager;
    public final OnInitializationCompleteListener listener;

    public nn2(ln2 manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(manager.i);
    }
}
