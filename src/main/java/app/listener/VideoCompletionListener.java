/*
 * Completion callback for EditorActivity's videoView. It calls start again on the same view, which
 * plays the ended clip from its beginning.
 */
package app.listener;

import android.media.MediaPlayer;

import com.selvenex.introlab.activity.EditorActivity;

/**
 * Starts the background video again on completion, so the preview loops.
 */
public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public final EditorActivity activity;

    public VideoCompletionListener(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        activity.videoView.start();
    }
}
