/*
 * Completion callback for VideoViewActivity that resets the play button icon, the seek bar and the
 * elapsed-time text. It does not seek or restart the video.
 */
package app.shared.core.listener;

import android.media.MediaPlayer;

import com.selvenex.introlab.R;
import com.selvenex.introlab.activity.VideoViewActivity;

/**
 * Puts the player back to its start state when the video ends. progressRunnable stops by itself
 * once the video no longer plays.
 */
public class OnCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoViewActivity activity;

    public OnCompletionListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // The next start plays from the beginning, so the seek bar and time go back there too.
        activity.playButton.setImageResource(R.drawable.play);
        // Progress 0, with the max set to the duration in OnPreparedListener, puts the thumb at
        // the left end.
        activity.seekBar.setProgress(0);
        activity.leftTimeText.setText(VideoViewActivity.formatTime(0));
    }
}
