/*
 * Pairs a Context with a Callback, next to a fixed key constant and a log tag taken from the
 * class's simple name.
 */
package app.decor;

import android.content.Context;

public class ContextHolder {
    public static final String KEY = "a";
    public static final String TAG = ContextHolder.class.getSimpleName();
    public Context context;
    public Callback callback;

    public ContextHolder(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public interface Callback {

    }

}
