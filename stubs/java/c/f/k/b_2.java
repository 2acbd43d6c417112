// Stand-in for PRDownloader's DownloadRequestQueue (obfuscated c.f.k.b): the downloads under way, by id.
package c.f.k;

import c.f.l.a_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class b_2 {

    private static b_2 instance;

    public final Map<Integer, a_2> b = new ConcurrentHashMap<>();
    /** The last sequence number given out. */
    public final AtomicInteger c = new AtomicInteger();

    public static synchronized b_2 a() {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }
}
