package app.adapter;

import java.io.File;

/**
 * Holds the adapter and the temp folder that receives the video.
 */
public class DownloadFileListener implements c.f.b_2{
    public final TemplateDetailAdapter adapter;
    public final File file;
    public DownloadFileListener(TemplateDetailAdapter adapter, File file){
        this.adapter = adapter;
        this.file = file;
    }

}
