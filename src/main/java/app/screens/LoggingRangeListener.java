package app.screens;

import android.util.Log;

/**
 * Only logs intermediate range changes; the fragment argument is not kept.
 */
public class LoggingRangeListener implements c.e.a.a.a_2 {

    public LoggingRangeListener(AudioCutFragment audioCutFragment) {

    }

    public void a(Number number, Number number2) {
        Log.d("CHANGE: ", "valueChanged" + number + " " + number2);
    }
}
