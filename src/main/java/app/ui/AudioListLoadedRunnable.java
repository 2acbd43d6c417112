/*
 * Main-thread step for AudioListActivity that reads audioClasses once and toggles noAudioView and
 * audioRecyclerView so exactly one of them is visible.
 */
package app.ui;

import android.view.View;

import com.selvenex.introlab.activity.AudioListActivity;

/**
 * Runs on the main thread after the audio query: shows the "no audio" view when no track
 * qualified, otherwise the list.
 */
public class AudioListLoadedRunnable implements Runnable {
    public final AudioListActivity activity;

    public AudioListLoadedRunnable(AudioListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Read at this point, so the list must be complete before this runnable is posted.
        boolean empty = activity.audioClasses.isEmpty();
        activity.noAudioView.setVisibility(empty ? View.VISIBLE : View.GONE);
        activity.audioRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
