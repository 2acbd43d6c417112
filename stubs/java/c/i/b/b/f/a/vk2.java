// Stand-in for the Google Mobile Ads AdLoader.Builder task (play-services-ads internals): b() gives
// the loader builder.
package c.i.b.b.f.a;

import android.content.Context;

public class vk2 {
    public vk2(nk2 clientFactory, Context context, String adUnitId, bb adapterCreator) {
    }

    public ll2 b(Context context, boolean flag) {
        return new ll2();
    }
}
