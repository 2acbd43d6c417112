/*
 * Both show overloads hand their follow-up to InterstitialManager.afterAd before showing, because
 * InterstitialListener reads afterAd on dismissal. A later show replaces an earlier afterAd, so
 * only the latest caller continues.
 */
package app.ads;

import app.common.EditorLauncher;
import app.core.common.ads.InterstitialManager;

/**
 * The ad shown on network 2 (Facebook): the interstitial that MyApplication loads at start-up.
 * The callback goes on with the flow once that ad is dismissed, or at once when none is loaded.
 */
public class InterstitialAds {
    /**
     * Created eagerly, so getInstance never returns null.
     */
    public static final InterstitialAds instance = new InterstitialAds();

    public static InterstitialAds getInstance() {
        return instance;
    }

    public void show(InterstitialCallback callback) {
        InterstitialManager manager = InterstitialManager.getInstance();
        if (manager.interstitialAd.isAdLoaded()) {
            // InterstitialListener runs the callback when the ad is dismissed.
            manager.afterAd = callback;
            manager.interstitialAd.show();
        } else {
            callback.onAdClosed();
        }
    }

    /**
     * A premium item opens only after its ad: with no ad loaded, nothing follows and the item
     * stays locked.
     */
    public void show(EditorLauncher.Listener listener) {
        InterstitialManager manager = InterstitialManager.getInstance();
        if (manager.interstitialAd.isAdLoaded()) {
            // The method reference adapts the editor listener to InterstitialCallback, the only
            // type afterAd accepts.
            manager.afterAd = listener::onEditorRequested;
            manager.interstitialAd.show();
        }
    }

    public interface InterstitialCallback {
        void onAdClosed();
    }
}
