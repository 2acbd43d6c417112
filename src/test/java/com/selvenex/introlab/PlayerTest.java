/*
 * Checks the player screen against a real two-second MP4 made with FFmpeg. It covers the play
 * button's state, the seek bar and its time labels, sharing through a content URI, delete with its
 * confirmation, the one-time rating dialog, and completion and error. openPlayer builds the file
 * and the activity, then hands the VideoView's prepared listener a MediaPlayer whose shadow
 * reports 2000 ms. After that the bar's maximum is 2000 and playback is running, which every test
 * starts from. tap seeks by sending a down and an up at one x position.
 */
package com.selvenex.introlab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import app.shared.core.util.BackPressHandler;
import app.storage.AppStorage;

import com.arthenica.mobileffmpeg.FFmpeg;
import com.selvenex.introlab.activity.VideoViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

/** Job 22: the player a saved video opens in. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    @Test
    public void playsSeeksSharesDeletesAndOffersRatingOnce() throws Exception {
        VideoViewActivity player = openPlayer();
        File video = new File(player.videoUrl);
        assertEquals(R.drawable.pause, shadowOf(player.playButton.getDrawable()).getCreatedFromResId());
        // The maximum and the right label follow the 2000 ms duration, which shows as 00:02.
        assertEquals(2000, player.seekBar.getMax());
        assertEquals("00:02", player.rightTimeText.getText().toString());
        // While it plays, the bar and the left time follow the position.
        player.videoView.seekTo(500);
        Waits.idle(200);
        // Once the looper has run for 200 ms after the move to 500 ms, the bar reads 500.
        assertEquals(500, player.seekBar.getProgress());
        // A tap at three quarters of the bar seeks there.
        tap(player.seekBar, player.seekBar.getWidth() * 3 / 4f);
        // Three quarters of the bar is about 1500 ms of 2000, and the 1200 to 1800 range leaves
        // slack around it. The left label shows whole seconds, so 1500 ms reads 00:01.
        assertTrue(player.videoView.getCurrentPosition() > 1200 && player.videoView.getCurrentPosition() < 1800);
        assertEquals("00:01", player.leftTimeText.getText().toString());

        // The button toggles: the first tap pauses and shows the play icon, the second resumes.
        player.playButton.performClick();
        assertFalse(player.videoView.isPlaying());
        assertEquals(R.drawable.play, shadowOf(player.playButton.getDrawable()).getCreatedFromResId());
        player.playButton.performClick();
        assertTrue(player.videoView.isPlaying());

        shadowOf(player).clickMenuItem(R.id.share);
        Intent send = shadowOf(player).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream is a content URI, not a file path, and reading it back gives the
        // file's full length.
        assertEquals("content", stream.getScheme());
        assertEquals(video.length(), player.getContentResolver().openAssetFileDescriptor(stream, "r").getLength());

        shadowOf(player).clickMenuItem(R.id.delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Cancelling the confirmation keeps both the file and the screen.
        Waits.idle(100);
        assertTrue(video.exists());
        assertFalse(player.isFinishing());

        // The first back of the process offers the rating; dismissed, the player stays.
        BackPressHandler.showRateDialog = true;
        // With showRateDialog set, back shows the rating dialog, the one holding btnyes1, instead
        // of leaving; cancelling it keeps the player open.
        player.onBackPressed();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing() && rate.findViewById(R.id.btnyes1) != null);
        rate.cancel();
        assertFalse(player.isFinishing());

        shadowOf(player).clickMenuItem(R.id.delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Waits.idle(100);
        // Confirming deletes the file and finishes the player.
        assertFalse(video.exists());
        assertTrue(player.isFinishing());
        int shown = ShadowDialog.getShownDialogs().size();
        // Back on a finished player adds no dialog, so the count of shown dialogs is unchanged.
        player.onBackPressed();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void endAndErrorOfPlayback() throws Exception {
        VideoViewActivity player = openPlayer();
        player.videoView.seekTo(1900);
        Waits.idle(200);
        // At the end the player is ready to start over.
        shadowOf(player.videoView).getOnCompletionListener().onCompletion(new MediaPlayer());
        // Completion resets the button to play, the bar to 0 and the left label to 00:00.
        assertEquals(R.drawable.play, shadowOf(player.playButton.getDrawable()).getCreatedFromResId());
        assertEquals(0, player.seekBar.getProgress());
        assertEquals("00:00", player.leftTimeText.getText().toString());
        // A video it cannot play is told, and the screen stays for share and delete.
        assertTrue(shadowOf(player.videoView).getOnErrorListener().onError(new MediaPlayer(), MediaPlayer.MEDIA_ERROR_UNKNOWN, 0));
        // onError returns true, and the toast is the only effect; the screen keeps running.
        assertEquals("Can't play this video", ShadowToast.getTextOfLatestToast());
        assertFalse(player.isFinishing());
    }

    /**
     * Makes a 2 s video in the app folder and opens the player on it as the editor does. Robolectric's
     * VideoView decodes nothing, so the platform's "prepared" call is made here with a 2 s player.
     */
    private static VideoViewActivity openPlayer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // AppStorage is constructed with the application before its directory is read.
        new AppStorage(app);
        File video = new File(AppStorage.getDirectory(), "intro.mp4");
        // FFmpeg returns 0 on success. The lavfi colour source gives 2 s of 320x180 frames at 30
        // fps, and -y overwrites a file left by an earlier run.
        assertEquals(0, FFmpeg.execute(new String[]{"-y", "-f", "lavfi", "-i", "color=s=320x180:d=2:r=30",
                "-pix_fmt", "yuv420p", video.getPath()}));
        VideoViewActivity player = Robolectric.buildActivity(VideoViewActivity.class,
                new Intent(app, VideoViewActivity.class).putExtra("videourl", video.getPath())).setup().get();
        // Registers a 2000 ms duration under the file's path, so the MediaPlayer below can prepare
        // under Robolectric.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        MediaPlayer media = new MediaPlayer();
        media.setDataSource(video.getPath());
        media.prepare();
        shadowOf(player.videoView).getOnPreparedListener().onPrepared(media);
        assertTrue(player.videoView.isPlaying());
        return player;
    }

    private static void tap(SeekBar bar, float x) {
        // Both events share one down time, with the up 50 ms later, at mid-height of the bar.
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }
}
