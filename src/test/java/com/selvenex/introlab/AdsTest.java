/*
 * Robolectric test of the app with no ad ever loading. It starts the process lifecycle provider
 * and then the main activity, and checks that the app-open manager logged that it could not show
 * an ad. Then, for each of the two ad network settings, it opens the exit screen and checks that
 * the native ad container stays empty while the Yes button is still shown.
 */
package com.selvenex.introlab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import app.core.common.ads.AdCounter;

import com.selvenex.introlab.activity.ExitActivity;
import com.selvenex.introlab.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Job 23: no ad ever loads, so the app-open manager and the native-ad containers take their no-ad branches. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Puts back the static AdCounter values the test changes, so later tests in the same process
     * start with network 1 and loading on.
     */
    @After
    public void sampleSettings() {
        AdCounter.admobFacebook = 1;
        AdCounter.loadAdEnabled = true;
    }

    @Test
    public void appOpenAndNativeAdsFallBackWhenNoAdLoads() {
        // Android starts the manifest's lifecycle provider with the process; Robolectric makes
        // providers only when asked, so the test starts it as the process would.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.selvenex.introlab.lifecycle-process");
        Robolectric.buildActivity(MainActivity.class).setup();
        Waits.idle(1000);
        // The process came to the foreground with no app-open ad, so the manager asked for one.
        assertTrue(ShadowLog.getLogsForTag("AppOpenManager").stream().anyMatch(log -> "Can not show ad.".equals(log.msg)));

        // Set again here, so the loop does not depend on what the main activity may have changed.
        AdCounter.loadAdEnabled = true;
        // One pass with admobFacebook at 1 and one at 2, so each network choice reaches the exit
        // screen's native ad code.
        for (int network : new int[] {1, 2}) {
            AdCounter.admobFacebook = network;
            ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
            Waits.idle(1000);
            FrameLayout container = exit.findViewById(R.id.id_native_ad);
            // No children means no native ad view was added. The message names the network that
            // failed.
            assertEquals("network " + network, 0, container.getChildCount());
            assertTrue(exit.findViewById(R.id.btnYes).isShown());
        }
    }
}
