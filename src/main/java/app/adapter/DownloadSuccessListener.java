package app.adapter;

/**
 * Keeps nothing from the adapter it is given.
 */
public class DownloadSuccessListener implements c.f.e_2 {
    public DownloadSuccessListener(TemplateDetailAdapter adapter){

    }
}
