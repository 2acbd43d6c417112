package app.adapter;

import android.media.MediaPlayer;
import android.view.View;

import com.selvenex.introlab.activity.AudioListActivity;

import java.io.IOException;

/**
 * Click handler for one audio row. Depending on the activity's two position marks, it resumes,
 * pauses or starts a new track.
 */
public class AudioPlayClickListener implements View.OnClickListener {

    public final AudioListAdapter adapter;
    public final int index;
    public final int position;

    public AudioPlayClickListener(AudioListAdapter audioListAdapter, int index) {
        this.adapter = audioListAdapter;
        this.index = index;
        // index and position always hold the same value.
        this.position = index;
    }

    @Override
    public final void onClick(View v) {
        AudioListActivity activity = (AudioListActivity) adapter.context;


        int activityPosition = this.position;
        // currentPosition marks a paused row. Tapping it resumes playback and moves the mark to
        // previousPosition, which the adapter highlights.
        if (activity.currentPosition == activityPosition) {
            activity.currentPosition = -1;
            activity.previousPosition = activityPosition;
            activity.audioAdapter.selectPosition(activityPosition, -1);
            activity.mediaPlayer.start();
        } else if (activity.previousPosition == activityPosition) {
            activity.previousPosition = -1;
            activity.currentPosition = activityPosition;
            activity.audioAdapter.selectPosition(-1, activityPosition);
            activity.mediaPlayer.pause();
        } else {
            activity.previousPosition = activityPosition;
            // No row stays marked as paused, and the old player is released, since a fresh one
            // replaces it.
            activity.currentPosition = -1;
            activity.mediaPlayer.release();


            try {
                // Each new track gets a fresh player. prepare() blocks until the source is ready.
                // If it throws IOException, no row is marked, so the next tap tries again.
                activity.mediaPlayer = new MediaPlayer();
                activity.currentAudio = activity.audioClasses.get(activityPosition);

                activity.mediaPlayer.setDataSource(activity.currentAudio.getAudioPath());
                activity.mediaPlayer.prepare();
                activity.mediaPlayer.start();
                (new StringBuilder()).append(" ").append(activity.mediaPlayer.getDuration());
                activity.audioAdapter.selectPosition(activity.previousPosition, activity.currentPosition);
            } catch (IOException e) {
                e.printStackTrace();
                activity.previousPosition = -1;
                activity.audioAdapter.selectPosition(-1, -1);
            }
        }
    }
}
