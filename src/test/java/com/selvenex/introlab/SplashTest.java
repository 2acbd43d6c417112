/*
 * Starts StartActivity in Robolectric in three ways and checks what it opens next. Through the
 * launcher intent with a network, it fills AdCounter's static ad settings and moves on to
 * MainActivity. With no active network, a dialog's Retry restarts StartActivity. With a link
 * extra, it opens a browsable view intent and finishes without the main screen.
 */
package com.selvenex.introlab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import app.core.common.ads.AdCounter;

import com.selvenex.introlab.activity.MainActivity;
import com.selvenex.introlab.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 1 to 3: the splash, the screen without a connection, and the link extra. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /** Starts StartActivity through the manifest's launcher intent, as Android does. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The intent comes from the manifest's launcher entry, while the class to build is fixed
        // to StartActivity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(StartActivity.class, intent).setup().get();
    }

    @Test
    public void splashReadsAdSettingsAndOpensMain() throws Exception {
        // Values unlike the expected ones, so each check below of interAd, adPerItem and
        // loadAdEnabled passes only if the splash wrote that field: 5 must become 3, false must
        // become true.
        AdCounter.interAd = null;
        AdCounter.adPerItem = 5;
        AdCounter.loadAdEnabled = false;
        Activity splash = launch();
        assertTrue(Waits.until(() -> shadowOf(splash).peekNextStartedActivity() != null));
        assertEquals("sample-interstitial-unit", AdCounter.interAd);
        assertEquals("sample-rewarded-unit", AdCounter.rewardAd);
        assertEquals(3, AdCounter.adPerItem);
        assertEquals(1, AdCounter.admobFacebook);
        assertTrue(AdCounter.loadAdEnabled);
        assertTrue(Waits.next(splash) instanceof MainActivity);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutNetworkRetryRestartsTheSplash() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity splash = launch();
        // The latest dialog is the one the splash showed for the missing network.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.retry).performClick();
        // Runs 2 s of app clock so any delayed restart has been issued before the checks.
        Waits.idle(2000);
        Intent restart = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), restart.getComponent().getClassName());
        // The restart was removed from the queue above, so a second call returning null proves it
        // was the only start.
        assertNull("nothing but the restart", shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void linkExtraOpensTheBrowserAndFinishes() throws Exception {
        // An explicit intent, not the launcher one, carrying only the link extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartActivity.class)
                .putExtra("link", "https://example.org/news");
        Activity splash = Robolectric.buildActivity(StartActivity.class, intent).setup().get();
        Intent browser = shadowOf(splash).getNextStartedActivity();
        assertNotNull(browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/news", browser.getDataString());
        assertTrue(browser.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertTrue(splash.isFinishing());
        // Another 3 s of app clock pass without any further start.
        Waits.idle(3000);
        assertNull("the main screen does not follow", shadowOf(splash).getNextStartedActivity());
    }
}
