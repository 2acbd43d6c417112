/*
 * Starts the downloaded preview video once its player is prepared, through the view the adapter
 * currently holds.
 */
package app.adapter;

import android.media.MediaPlayer;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener{
    public final DownloadFileListener listener;
    public VideoPreparedListener(DownloadFileListener listener){
        this.listener = listener;
    }
    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        listener.adapter.videoView.start();
    }
}
