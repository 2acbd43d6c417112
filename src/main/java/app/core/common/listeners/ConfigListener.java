package app.core.common.listeners;

import android.util.Log;

import com.selvenex.introlab.activity.MainActivity;

/**
 * Single-event listener for IntroMaker/appOpenCount: reads the app open counter once and logs it.
 */
public class ConfigListener implements c.i.c.o.p {
    public final MainActivity activity;

    public ConfigListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(c.i.c.o.a_2 snapshot) {
        Log.d("appOpenCount", String.valueOf(snapshot.c()));
    }

    @Override
    public void a(c.i.c.o.b_2 error) {
        Log.e("appOpenCount", String.valueOf(error));
    }
}
