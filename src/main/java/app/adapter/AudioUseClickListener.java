/*
 * Handles a tap on a row's use button by storing that row as activity.selectedAudio and opening
 * activity.audioCutFragment as a non-cancelable dialog.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import com.selvenex.introlab.activity.AudioListActivity;

/**
 * Click handler for a row's use button. It passes durations in a Bundle to
 * activity.audioCutFragment and then shows it.
 */
public class AudioUseClickListener implements View.OnClickListener {

    public final AudioListAdapter adapter;
    public final int index;
    public final int position;

    public AudioUseClickListener(AudioListAdapter audioListAdapter, int index) {
        this.adapter = audioListAdapter;
        this.index = index;
        this.position = index;
    }

    @Override
    public final void onClick(View v) {
        AudioListActivity activity = (AudioListActivity) adapter.context;
        activity.selectedAudio = activity.audioClasses.get(this.position);
        Bundle bundle = new Bundle();

        // The duration comes from activity.currentAudio, the track last loaded for playback, not
        // from the tapped row. activity.minDuration goes under "fixGap".
        bundle.putInt("duration", activity.currentAudio.getDuration());
        bundle.putInt("fixGap", activity.minDuration);
        activity.audioCutFragment.setCancelable(false);

        activity.audioCutFragment.setArguments(bundle);

        activity.audioCutFragment.show(activity.getSupportFragmentManager(), activity.audioCutFragment.getTag());

    }
}
