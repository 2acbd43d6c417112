/*
 * A pause listener that holds no state and adds no behaviour of its own.
 */
package app.adapter;

import com.downloader.OnPauseListener;

/**
 * The adapter argument is accepted and not stored.
 */
public class DownloadPauseListener implements OnPauseListener {
    public DownloadPauseListener(TemplateDetailAdapter adapter){

    }
}
