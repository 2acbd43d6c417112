/*
 * A Facebook native-ad listener bound to one FrameLayout. Only onAdLoaded acts, rendering the ad
 * with NativeAdView and placing it in that container, while errors, clicks, impressions and media
 * downloads are ignored.
 */
package app.shared.core.listener;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;

/**
 * Puts a loaded Facebook native ad into a screen's ad container (the render dialog, the exit screen
 * or the player) and makes the container visible. Without an ad the container stays as it is.
 */
public class NativeAdListener implements com.facebook.ads.NativeAdListener {
    public final FrameLayout container;

    public NativeAdListener(FrameLayout container) {
        this.container = container;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // An error never reaches this line, so a container that started hidden stays hidden.
        container.setVisibility(View.VISIBLE);
        // Clearing first keeps only the newest ad view in the container.
        container.removeAllViews();
        // NativeAdView.render builds a ready ad view from the loaded ad, using the container's
        // context.
        container.addView(NativeAdView.render(container.getContext(), (NativeAd) ad));
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
