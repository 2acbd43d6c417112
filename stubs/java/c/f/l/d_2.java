// Stand-in for PRDownloader's DownloadRequestBuilder (obfuscated c.f.l.d).
package c.f.l;

public class d_2 {

    public final String url;
    public final String dirPath;
    public final String fileName;

    public d_2(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
