// Stand-in for Google Mobile Ads' UnifiedNativeAdView (play-services-ads), the root of the native
// ad layout. No native ad is ever loaded, so the asset views are only kept for the headline, which
// the app reads back.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import c.i.b.b.a.w.j;

public class UnifiedNativeAdView extends FrameLayout {
    public View headlineView;

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public View getHeadlineView() {
        return headlineView;
    }

    public void setMediaView(MediaView view) {
    }

    public void setBodyView(View view) {
    }

    public void setCallToActionView(View view) {
    }

    public void setIconView(View view) {
    }

    public void setStarRatingView(View view) {
    }

    public void setAdvertiserView(View view) {
    }

    public void setNativeAd(j ad) {
    }
}
