/*
 * On seekbar release, writes the chosen range's start and end as times into the owning
 * AudioCutFragment's labels and, when that fragment sits in AudioListActivity, seeks its media
 * player to the start.
 */
package app.screens;

import android.util.Log;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;
import com.selvenex.introlab.activity.AudioListActivity;

public class FinalRangeListener implements OnRangeSeekbarFinalValueListener {

    public final AudioCutFragment owner;

    public FinalRangeListener(AudioCutFragment audioCutFragment) {
        this.owner = audioCutFragment;
    }

    public void finalValue(Number minValue, Number maxValue) {
        Log.d("CHANGE: ", "finalValue" + minValue + " " + maxValue);
        owner.cutStartText.setText(owner.formatTime(minValue.intValue()));
        owner.cutEndText.setText(owner.formatTime(maxValue.intValue()));
        if (this.owner.getActivity() instanceof AudioListActivity) {
            ((AudioListActivity) this.owner.getActivity()).mediaPlayer.seekTo(minValue.intValue() * 1000);
        }
    }
}
