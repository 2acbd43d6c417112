// Stand-in for the Google Mobile Ads remote AdLoader builder (play-services-ads internals): Y0 adds
// the native-ad listener, A1 the ad listener, W2 builds. No ad is ever loaded, so the listeners are
// not kept. Remote calls may throw RemoteException.
package c.i.b.b.f.a;

import android.os.RemoteException;

public class ll2 {
    public void Y0(d5 listener) throws RemoteException {
    }

    public void A1(uj2 listener) throws RemoteException {
    }

    public ll2 W2() throws RemoteException {
        return this;
    }
}
