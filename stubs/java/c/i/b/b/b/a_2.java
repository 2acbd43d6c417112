// Stand-in for the play-services helpers that the release build merged into one class (obfuscated
// c.i.b.b.b.a): a null check, the ads SDK's log calls, and Tasks.forResult and whenAllComplete.
package c.i.b.b.b;

import android.util.Log;

import c.i.b.b.i.i_2;

import java.util.Arrays;
import java.util.List;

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

    /** This is Tasks.forResult. */
    public static <T> i_2<T> G(T result) {
        return new i_2<>(result, null);
    }

    /** This is Tasks.whenAllComplete; the tasks here are complete already. */
    public static i_2<List<i_2<?>>> a0(i_2<?>... tasks) {
        return G(Arrays.asList(tasks));
    }
}
