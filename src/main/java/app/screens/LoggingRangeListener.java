/*
 * Logs every intermediate seekbar change with its minimum and maximum, and changes no labels,
 * fields or playback.
 */
package app.screens;

import android.util.Log;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class LoggingRangeListener implements OnRangeSeekbarChangeListener {

    public LoggingRangeListener(AudioCutFragment audioCutFragment) {

    }

    public void valueChanged(Number minValue, Number maxValue) {
        Log.d("CHANGE: ", "valueChanged" + minValue + " " + maxValue);
    }
}
