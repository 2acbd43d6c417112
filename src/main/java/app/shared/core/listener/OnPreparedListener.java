/*
 * Prepared callback for VideoViewActivity: it reads the duration once and sizes the seek bar and
 * total time from it. It then starts playback, switches the button to pause and schedules
 * progressRunnable on the activity's handler.
 */
package app.shared.core.listener;

import android.media.MediaPlayer;

import com.selvenex.introlab.R;
import com.selvenex.introlab.activity.VideoViewActivity;

/**
 * Sets up the player's seek bar and total time once the video is prepared, then starts playback.
 */
public class OnPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoViewActivity activity;

    public OnPreparedListener(VideoViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // The duration is in milliseconds, so for a 65000 ms clip the seek bar runs from 0 to
        // 65000.
        int duration = mediaPlayer.getDuration();
        // The seek bar counts milliseconds, the unit progressRunnable and seekTo use.
        activity.seekBar.setMax(duration);
        activity.rightTimeText.setText(VideoViewActivity.formatTime(duration));
        // Playback starts as a tap on the play button would start it.
        activity.videoView.start();
        activity.playButton.setImageResource(R.drawable.pause);
        // The first progress update is due 100 ms after playback starts.
        activity.handler.postDelayed(activity.progressRunnable, 100);
    }
}
