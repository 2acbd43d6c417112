package app.adapter;

/**
 * The adapter argument is accepted and not stored.
 */
public class DownloadFailureListener implements c.f.c_2 {
    public DownloadFailureListener(TemplateDetailAdapter adapter){

    }
}
