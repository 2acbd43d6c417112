package app.screens;

import android.util.Log;

import com.selvenex.introlab.activity.AudioListActivity;

public class FinalRangeListener implements c.e.a.a.b_2 {

    public final AudioCutFragment owner;

    public FinalRangeListener(AudioCutFragment audioCutFragment) {
        this.owner = audioCutFragment;
    }

    /**
     * Receives the final range in seconds. It updates both labels and seeks playback to the start
     * in milliseconds, e.g. 12 seeks to 12000.
     */
    public void a(Number number, Number number2) {
        Log.d("CHANGE: ", "finalValue" + number + " " + number2);
        owner.cutStartText.setText(owner.formatTime(number.intValue()));
        owner.cutEndText.setText(owner.formatTime(number2.intValue()));
        if (this.owner.getActivity() instanceof AudioListActivity) {
            ((AudioListActivity) this.owner.getActivity()).mediaPlayer.seekTo(number.intValue() * 1000);
        }
    }
}
