/*
 * A start-or-resume listener for downloads that stores no state and adds no behaviour of its own.
 */
package app.adapter;

import com.downloader.OnStartOrResumeListener;

/**
 * Keeps nothing from the adapter it is given.
 */
public class DownloadStartOrResumeListener implements OnStartOrResumeListener {
    public DownloadStartOrResumeListener(TemplateDetailAdapter adapter){

    }
}
