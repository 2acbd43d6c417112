/*
 * Error callback for VideoViewActivity's player. The what and extra codes are not inspected, so
 * every failure gives the same short toast.
 */
package app.shared.core.listener;

import android.media.MediaPlayer;
import android.widget.Toast;

import com.selvenex.introlab.activity.VideoViewActivity;

/**
 * Tells the user that the video cannot be played. The screen stays open, so the file can still be
 * shared or deleted.
 */
public class OnErrorListener implements MediaPlayer.OnErrorListener {
    public final VideoViewActivity activity;

    public OnErrorListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Nothing is reset here, so the play button and seek bar keep their last state.
        Toast.makeText(activity, "Can't play this video", Toast.LENGTH_SHORT).show();
        // Returning true marks the error as handled, so VideoView shows no dialog of its own.
        return true;
    }
}
