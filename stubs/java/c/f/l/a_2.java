// Stand-in for PRDownloader's DownloadRequest (obfuscated c.f.l.a): the fields its caller fills in.
package c.f.l;

import java.util.concurrent.Future;

public class a_2 {

    /** The url, the folder and the file name. */
    public String b;
    public String c_4;
    public String d;
    /** The sequence number in the queue. */
    public int e;
    public Future<?> f;
    public c.f.d_2 l;
    public c.f.b_2 m;
    public c.f.e_2 n;
    public c.f.c_2 o;
    /** The download id, and the status (1 = queued). */
    public int p;
    public int q;

    public a_2(d_2 builder) {
        b = builder.url;
        c_4 = builder.dirPath;
        d = builder.fileName;
    }
}
