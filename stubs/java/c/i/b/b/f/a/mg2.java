// Stand-in for the Google Mobile Ads app open ad implementation (play-services-ads internals): a
// is the remote ad, whose T4 shows it. No app open ad is ever loaded, so nothing reaches it.
package c.i.b.b.f.a;

import android.app.Activity;
import android.os.RemoteException;

import c.i.b.b.a.u.a_2;
import c.i.b.b.d.b_2;

public class mg2 extends a_2 {
    public final Client a = new Client();

    public static class Client {
        public void T4(b_2<Activity> activity, eg2 callback) throws RemoteException {
        }
    }
}
