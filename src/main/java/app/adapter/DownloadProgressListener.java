package app.adapter;

/**
 * Takes the adapter but keeps no reference to it.
 */
public class DownloadProgressListener implements c.f.d_2 {
    public DownloadProgressListener(TemplateDetailAdapter adapter){

    }
}
