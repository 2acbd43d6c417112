/*
 * Static helpers for back navigation. handleBack delegates entirely to AdManager.showInterstitial,
 * which shows a loaded interstitial or requests one, and showRateDialog is a mutable flag kept
 * here for the callers.
 */
package app.shared.core.util;

import android.app.Activity;

import app.ads.AdManager;

/**
 * Back-press state and action shared by the player screens.
 */
public class BackPressHandler {
    /**
     * Starts true so the rate dialog is offered on the first back press; it is static, so that
     * happens once per process.
     */
    public static boolean showRateDialog = true;

    /**
     * Requests an interstitial before the caller leaves, as the editor does on back. The caller
     * finishes the activity itself.
     */
    public static void handleBack(Activity activity) {
        AdManager.showInterstitial(activity);
    }
}
