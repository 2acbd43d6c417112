/*
 * Robolectric tests of the music list and of how the editor uses music. A media-store provider is
 * registered under MediaStore's authority and answers the list's query with the rows added by
 * addTrack. addTrack also registers each file with ShadowMediaPlayer so the list can play it. The
 * first test goes from the editor's music panel to the list, plays and pauses a row, trims it and
 * hands the result back to the editor. The second switches between rows and taps an unreadable
 * file. The third checks that the editor's play button restarts animation, video and music
 * together.
 */
package com.selvenex.introlab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.screens.AudioCutFragment;
import app.storage.StorageUtils;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.selvenex.introlab.activity.AudioListActivity;
import com.selvenex.introlab.activity.EditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Jobs 18 and 19: music from the device's tracks, and play all. */
@RunWith(RobolectricTestRunner.class)
public class AudioTest {

    /** The device's media store as the audio list reads it: the tracks put in it. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Rows are kept in insertion order. query returns every one of them and ignores selection
         * and sort order, so any filtering by length happens in the app's own code.
         */
        public final List<ContentValues> tracks = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The columns the audio list reads. A column a track lacks comes back as null, because
            // ContentValues.get returns null for an absent key.
            String[] columns = {"_id", "_data", "_display_name", "album", "album_id", "duration"};
            MatrixCursor cursor = new MatrixCursor(columns);
            for (ContentValues track : tracks) {
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    row[i] = track.get(columns[i]);
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            tracks.add(values);
            // The returned Uri ends with the new row count, for example 3 after the third insert.
            // query ignores the Uri anyway.
            return Uri.withAppendedPath(uri, String.valueOf(tracks.size()));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Puts a track on the device: a row in the media store, and a file the media player can play. */
    public static void addTrack(String name, int millis) {
        ContentValues track = new ContentValues();
        // The duration is also used as _id, so two tracks of equal length would share an id.
        track.put("_id", millis);
        track.put("_data", "/sdcard/Music/" + name);
        track.put("_display_name", name);
        track.put("album", "Demo");
        track.put("album_id", 1);
        track.put("duration", millis);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, track);
        // MediaInfo takes the duration and a preparation delay of 0, so the shadow player prepares
        // this path at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/Music/" + name),
                new ShadowMediaPlayer.MediaInfo(millis, 0));
    }

    @Test
    public void musicListPlaysATrackThenUseAndTrimHandItToTheEditor() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // The animation lasts 2 s: the list keeps tracks of 2 s up to just under 7 minutes.
        addTrack("jingle.mp3", 1999);
        addTrack("intro.mp3", 2000);
        addTrack("theme.mp3", 95000);
        addTrack("suite.mp3", 420000);
        EditorActivity editor = EditorTest.open("tile1.json", "Image", "fromRaw");
        // The third bottom-bar tab opens the music panel.
        editor.bottomBar.getChildAt(2).performClick();
        editor.selectAudioButton.performClick();
        // The list is started for a result. The request is kept so the list's result can be handed
        // back against it at the end.
        Intent request = shadowOf(editor).getNextStartedActivity();
        AudioListActivity list = Robolectric.buildActivity(AudioListActivity.class, request).setup().get();
        assertTrue(Waits.until(() -> list.audioAdapter != null));
        // Of the four tracks, 1999 ms is below the 2000 ms minimum and 420000 ms is exactly 7
        // minutes, so only intro and theme remain.
        assertEquals(2, list.audioAdapter.getItemCount());
        RecyclerView rows = list.audioRecyclerView;
        // Gives the RecyclerView time to lay out its rows, so getChildAt finds them.
        Waits.idle(100);
        // Row 0 is intro.mp3, so row 1, which is tapped below, is theme.mp3.
        assertEquals("intro.mp3", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_audio_name)).getText());

        // A tap plays the row's track, a second pauses it and a third plays it on.
        rows.getChildAt(1).performClick();
        assertTrue(list.mediaPlayer.isPlaying());
        Waits.idle(100);
        // While the row's track plays, the row shows its pause icon.
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.ic_action_pause).getVisibility());
        rows.getChildAt(1).performClick();
        assertFalse(list.mediaPlayer.isPlaying());
        Waits.idle(100);
        rows.getChildAt(1).performClick();
        assertTrue(list.mediaPlayer.isPlaying());
        Waits.idle(100);

        // The row's use button opens the trim screen for theme.mp3 inside the list activity.
        rows.getChildAt(1).findViewById(R.id.cv_use).performClick();
        Waits.idle(100);
        AudioCutFragment cut = list.audioCutFragment;
        // Drags the start of the range a third of the way along, as a finger would.
        CrystalRangeSeekbar bar = cut.rangeSeekbar;
        // 30 on theme's 95-second bar is about 0.32 of its length, and it reads back below as
        // 00:30, so the bar's values are seconds.
        float x = bar.xOf(30, bar.getHeight() / 2f);
        // The down event at x 0 lands on the start thumb, and the up event at x drops it there.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        assertEquals("00:30", cut.cutStartText.getText().toString());
        cut.trimButton.performClick();
        // Trim finishes the list with a result.
        assertTrue(list.isFinishing());
        // Robolectric does not pass results between activities by itself, so the list's code and
        // intent are handed to the editor against the original request.
        shadowOf(editor).receiveResult(request, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The start comes back as whole seconds in text: "30" for the 00:30 thumb.
        assertEquals("30", editor.audioStartTime);
        assertEquals("/sdcard/Music/theme.mp3", editor.audioPath);
        assertEquals("theme.mp3", editor.audioTitleView.getText().toString());
        assertEquals(View.VISIBLE, editor.hasAudioLayout.getVisibility());

        // Removing the music hides the row for the chosen track and shows the panel that offers
        // the list again.
        editor.removeAudioImageView.performClick();
        assertEquals(View.GONE, editor.hasAudioLayout.getVisibility());
        assertEquals(View.VISIBLE, editor.audioLayout.getVisibility());
        // No storage permission was requested anywhere in this flow.
        assertFalse(StorageUtils.permissionRequested);
    }

    @Test
    public void rowsSwitchTracksAndATrackThatCannotBeReadIsTriedAgain() {
        // A fresh provider instance, so rows from the first test are not carried over.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        addTrack("theme.mp3", 95000);
        addTrack("suite.mp3", 96000);
        addTrack("broken.mp3", 97000);
        // Setting broken.mp3 as a data source now throws this IOException.
        ShadowMediaPlayer.addException(DataSource.toDataSource("/sdcard/Music/broken.mp3"), new IOException("unreadable"));
        // A player used in a state that does not allow the call throws.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT));
        // An empty intent opens the list directly, with no editor behind it.
        AudioListActivity list = Robolectric.buildActivity(AudioListActivity.class, new Intent()).setup().get();
        assertTrue(Waits.until(() -> list.audioAdapter != null));
        RecyclerView rows = list.audioRecyclerView;
        // Pause the first track, play the second, then tap the first: the first plays.
        for (int row : new int[]{0, 0, 1, 0}) {
            // Each tap runs after an idle pass, so the previous tap's player calls have settled
            // first.
            Waits.idle(100);
            rows.getChildAt(row).performClick();
        }
        // Rows follow insertion order, so row 0 is theme.mp3 and row 1 is suite.mp3.
        assertEquals("/sdcard/Music/theme.mp3", list.currentAudio.getAudioPath());
        assertTrue(list.mediaPlayer.isPlaying());
        // The unreadable track plays nothing, and a second tap tries it again.
        for (int tap = 0; tap < 2; tap++) {
            Waits.idle(100);
            rows.getChildAt(2).performClick();
        }
        // Reaching here means neither tap on the unreadable file made a player call in a wrong
        // state, which ASSERT would have thrown.
        assertFalse(list.mediaPlayer.isPlaying());
    }

    @Test
    public void playAllRestartsAnimationVideoAndMusicFromTheChosenStart() {
        // Registered directly, since this test skips the list and hands back the path the way the
        // list's result would.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/Music/theme.mp3"), new ShadowMediaPlayer.MediaInfo(95000, 0));
        EditorActivity editor = EditorTest.open("Effect1.json", "Video", EditorTest.MEDIA + "video1.mp4");
        // The music as the audio list hands it back after Trim: used from its 12th second.
        editor.selectAudioButton.performClick();
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra("start_time", "12").putExtra("audio_path", "/sdcard/Music/theme.mp3").putExtra("audio_name", "theme"));
        // Animation and video are moved off their start so the checks below show that play resets
        // both to 0.
        editor.tileAnimationView.setProgress(0.7f);
        editor.videoView.seekTo(1500);

        ArrayList<View> play = new ArrayList<>();
        // The play control is found by its label text, and the first match is clicked.
        editor.getWindow().getDecorView().findViewsWithText(play, "Play", View.FIND_VIEWS_WITH_TEXT);
        play.get(0).performClick();
        assertEquals(0f, editor.tileAnimationView.getProgress(), 0f);
        assertTrue(editor.tileAnimationView.isAnimating());
        // The new player tells that it is prepared through the main looper, as Android's does.
        Waits.idle(100);
        assertEquals(ShadowVideoView.START, shadowOf(editor.videoView).getCurrentVideoState());
        assertEquals(0, editor.videoView.getCurrentPosition());
        assertTrue(editor.audioPlayer.isPlaying());
        // 12000 ms is the 12 s start handed back above. Playback may already have moved a little
        // past it.
        assertTrue(editor.audioPlayer.getCurrentPosition() >= 12000);
        // Play again 6 s later: the first player is released, and the new one plays its own 10 s.
        MediaPlayer first = editor.audioPlayer;
        Waits.idle(6000);
        play.get(0).performClick();
        // END is the state the shadow player reaches once it is released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        Waits.idle(6000);
        // 12 s after the first press the music still plays, because the 10 s count began again
        // with the second press.
        assertTrue(editor.audioPlayer.isPlaying());
        // The music stops after the 10 s the animation is shown for.
        Waits.idle(4000);
        // 6 s plus 4 s makes 10 s after the second press, so the music has stopped.
        assertFalse(editor.audioPlayer.isPlaying());
        // The music stays with its own editor: the next one opened offers the music list.
        EditorActivity next = EditorTest.open("tile1.json", "Image", "fromRaw");
        // Tab 2 opens the music panel of the new editor.
        next.bottomBar.getChildAt(2).performClick();
        assertEquals(View.GONE, next.hasAudioLayout.getVisibility());
    }
}
