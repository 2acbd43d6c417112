/*
 * Helpers over Robolectric's paused main looper: until alternates 50 ms of looper time with 10 ms
 * of real sleep so background threads progress, idle advances the looper once, and next turns the
 * last started intent into a running activity.
 */
package com.selvenex.introlab;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared by the tests: runs the paused main looper while the stand-ins' threads work. */
public final class Waits {

    private Waits() {
    }

    /** Advances the main looper in 50 ms steps until the condition holds; false after 30 s. */
    public static boolean until(BooleanSupplier condition) {
        // The 30 s deadline is wall-clock time, while each pass moves the app's clock by 50 ms;
        // the two need not match.
        long deadline = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Runs the main looper for the given time of the app's clock. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts, as Android would, the activity that the given one started last; null when none. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent it returns, so a second call gives null unless
        // another start happened; an intent without a component, such as an implicit view, also
        // gives null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
