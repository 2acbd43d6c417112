/*
 * Lists device audio tracks that are long enough for the editor's video, so that one can be
 * picked. onCreate reads the required length, sets up the list and starts LoadAudioTask. That task
 * queries MediaStore on a background thread, keeps in audioClasses the tracks between that length
 * and seven minutes, and then binds them to AudioListAdapter on the UI thread. The shared
 * MediaPlayer is paused in onPause and released in onDestroy, together with any pending Handler
 * callbacks.
 */
package com.selvenex.introlab.activity;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.AudioListAdapter;
import app.decor.SpacingDecoration;
import app.screens.AudioCutFragment;
import app.ui.AudioListLoadedRunnable;

import com.selvenex.introlab.R;
import com.selvenex.introlab.model.AudioClass;

import java.util.ArrayList;

public class AudioListActivity extends AppCompatActivity {
    public AudioListAdapter audioAdapter;
    public Uri audioContentUri;
    public ArrayList<AudioClass> audioClasses = new ArrayList<>();
    public RecyclerView audioRecyclerView;
    /**
     * Base URI for album art; each row's album_id is appended to it, so id 7 gives .../albumart/7.
     */
    public Uri albumArtUri = Uri.parse("content://media/external/audio/albumart");
    public ContentResolver contentResolver;
    public AudioClass currentAudio;
    /**
     * The row whose Use button was tapped; AudioCutFragment returns its path and name.
     */
    public AudioClass selectedAudio;
    public int currentPosition = -1;
    public Cursor cursor;
    public Context context;
    public AudioCutFragment audioCutFragment;
    public Handler handler = new Handler();
    public RelativeLayout noAudioView;
    public int previousPosition = -1;
    /**
     * Created with the activity, so it exists before any playback; onPause pauses it and onDestroy
     * releases it, after which it must not be used.
     */
    public MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Minimum track length in seconds; onCreate replaces this default before loading starts.
     */
    public int minDuration = 22;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_audio_list);
        this.context = getApplicationContext();
        this.noAudioView = (RelativeLayout) findViewById(R.id.no_audio_view);
        this.audioRecyclerView = (RecyclerView) findViewById(R.id.rv_audio_list);
        // Read with a fallback of 10 seconds, but the next assignment discards this value.
        this.minDuration = getIntent().getIntExtra("DURATION", 10);
        // the editor's video length overrides the duration passed in the intent
        this.minDuration = (int) EditorActivity.videoDurationSeconds;
        Log.e("requiredTimeDuration", String.valueOf(this.minDuration));
        this.audioRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        this.audioRecyclerView.addItemDecoration(new SpacingDecoration(getApplicationContext()));
        this.audioCutFragment = new AudioCutFragment();
        // Loading runs off the UI thread; the constructor ignores its argument, so null is
        // accepted.
        new LoadAudioTask(null).execute(new Void[0]);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every queued callback and message so none of them run after the activity is gone.
        this.handler.removeCallbacksAndMessages(null);
        this.mediaPlayer.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.mediaPlayer.pause();
    }

    public class LoadAudioTask extends AsyncTask<Void, Void, Void> {
        public LoadAudioTask(AudioListLoadedRunnable runnable) {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            AudioListActivity.this.contentResolver = AudioListActivity.this.context.getContentResolver();
            AudioListActivity.this.audioContentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            // With a null projection, selection and sort order, this returns every column of every
            // external audio row, in the provider's default order.
            AudioListActivity.this.cursor = AudioListActivity.this.contentResolver.query(AudioListActivity.this.audioContentUri, null, null, null, null);
            if (AudioListActivity.this.cursor != null) {
                while (AudioListActivity.this.cursor.moveToNext()) {
                    int duration = AudioListActivity.this.cursor.getInt(AudioListActivity.this.cursor.getColumnIndexOrThrow("duration"));
                    // Duration is in milliseconds and integer division truncates, so 95,900 ms
                    // gives 95 s; with minDuration 30 that track is kept, while one of 420 s or
                    // more is dropped.
                    int j = duration / 1000;
                    // keep tracks at least as long as required and shorter than seven minutes
                    if (j >= AudioListActivity.this.minDuration && j < 420) {
                        String string = AudioListActivity.this.cursor.getString(AudioListActivity.this.cursor.getColumnIndexOrThrow("_data"));
                        String string2 = AudioListActivity.this.cursor.getString(AudioListActivity.this.cursor.getColumnIndexOrThrow("_display_name"));
                        // Unlike the other columns, album is looked up with getColumnIndex, which
                        // returns -1 rather than throwing when the column is absent.
                        String string3 = AudioListActivity.this.cursor.getString(AudioListActivity.this.cursor.getColumnIndex("album"));
                        AudioListActivity audiofrag = AudioListActivity.this;
                        AudioListActivity.this.audioClasses.add(new AudioClass(string2, string, duration, ContentUris.withAppendedId(audiofrag.albumArtUri, AudioListActivity.this.cursor.getLong(AudioListActivity.this.cursor.getColumnIndexOrThrow("album_id"))), string3));
                    }
                }
                // Closed before the results are posted; the loaded runnable is posted only when
                // the query returned a cursor.
                AudioListActivity.this.cursor.close();
                AudioListActivity audiofrag = AudioListActivity.this;
                runOnUiThread(new AudioListLoadedRunnable(audiofrag));
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // Runs on the UI thread after doInBackground returns, so audioClasses is complete;
            // with a null cursor the adapter is still set, over an empty list.
            AudioListActivity.this.audioAdapter = new AudioListAdapter(AudioListActivity.this, AudioListActivity.this.audioClasses);
            AudioListActivity.this.audioRecyclerView.setAdapter(AudioListActivity.this.audioAdapter);
        }
    }
}
