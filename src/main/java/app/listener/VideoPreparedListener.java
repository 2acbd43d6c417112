/*
 * Prepared callback that resets the tile animation before videoView.start, not after, so the
 * animation is already at frame zero when the first video frame shows.
 */
package app.listener;

import android.media.MediaPlayer;

import com.selvenex.introlab.activity.EditorActivity;

/**
 * Starts the background video once it is prepared, with the animation set back to its start, so
 * the preview plays in step.
 */
public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final EditorActivity activity;

    public VideoPreparedListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        activity.tileAnimationView.setProgress(0f);
        activity.videoView.start();
    }
}
