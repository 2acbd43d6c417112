// Stand-in for Facebook Audience Network's NativeAdView template renderer (audience-network-sdk).
// No native ad is ever loaded here, so nothing asks it to render one; it gives an empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    public static View render(Context context, NativeAd ad) {
        return new View(context);
    }
}
