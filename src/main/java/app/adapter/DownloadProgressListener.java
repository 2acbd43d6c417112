/*
 * Attached as the preview download's progress listener; its constructor stores nothing.
 */
package app.adapter;

import com.downloader.OnProgressListener;

public class DownloadProgressListener implements OnProgressListener {
    public DownloadProgressListener(TemplateDetailAdapter adapter){

    }
}
