// Stand-in for the play-services helpers that the release build merged into one class (obfuscated
// c.i.b.b.b.a): a null check and the ads SDK's log calls.
package c.i.b.b.b;

import android.util.Log;

public class a_2 {

    /** This is Preconditions.checkNotNull. */
    public static <T> T o(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static void j3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void e3(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void o3(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void z3(String message) {
        Log.w("Ads", message);
    }
}
