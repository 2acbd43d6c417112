// Stand-in for the Google Mobile Ads settings manager behind MobileAds.initialize (play-services-ads
// internals): c_4 is its lock, e "initializing", f "initialized", b the waiting listeners, d the
// remote settings and i the initialization status.
package c.i.b.b.f.a;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class ln2 {
    public static final ln2 instance = new ln2();
    public final Object c_4 = new Object();
    public boolean e, f;
    public final List<OnInitializationCompleteListener> b = new ArrayList<>();
    public final Client d = new Client();
    public mn2 i;

    public static ln2 e() {
        return instance;
    }

    public void a() {
    }

    public void d(Context context) {
    }

    public String b() {
        return "";
    }

    public class a_2 {
        public a_2(Object unused) {
        }
    }

    public static class Client {
        public void a3(a_2 listener) throws RemoteException {
        }

        public void A0(bb adapterCreator) throws RemoteException {
        }

        public void initialize() throws RemoteException {
        }

        public void b6(String appId, c.i.b.b.d.b_2<?> task) throws RemoteException {
        }
    }
}
