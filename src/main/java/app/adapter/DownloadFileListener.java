package app.adapter;

import android.view.View;
import android.widget.Toast;

import com.downloader.OnDownloadListener;

import java.io.File;

/**
 * Holds the adapter and the temp folder that receives the video. When the download finishes, the
 * video plays looped in the preview and Use becomes available.
 */
public class DownloadFileListener implements OnDownloadListener{
    public final TemplateDetailAdapter adapter;
    public final File file;
    public DownloadFileListener(TemplateDetailAdapter adapter, File file){
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public void onDownloadComplete() {
        adapter.videoView.setVideoPath(new File(file, "bg.mp4").getAbsolutePath());
        adapter.videoView.setOnPreparedListener(new VideoPreparedListener(this));
        adapter.videoView.setOnCompletionListener(new VideoCompletionListener(this));
        adapter.progressBar.setVisibility(View.GONE);
        adapter.useButton.setEnabled(true);
    }

    @Override
    public void onError(Throwable error) {
        // Use stays disabled, because the template cannot be used without its video.
        adapter.progressBar.setVisibility(View.GONE);
        Toast.makeText(adapter.activity, "Download failed", Toast.LENGTH_SHORT).show();
    }
}
