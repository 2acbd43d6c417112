/*
 * Restarts the preview video each time it ends, so the downloaded background loops in the dialog.
 */
package app.adapter;

import android.media.MediaPlayer;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener{
    public final DownloadFileListener listener;
    public VideoCompletionListener(DownloadFileListener listener){
        this.listener = listener;
    }
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        listener.adapter.videoView.start();
    }
}
