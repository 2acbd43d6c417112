// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (obfuscated c.i.c.z.e): defaults, fetched
// and activated values held in memory; the fetched ones come from the data file (see n.g_2).
package c.i.c.z;

import c.i.c.z.n.ConfigCacheClient;
import c.i.c.z.n.k;
import c.i.c.z.n.m;

import java.util.concurrent.Executor;

public class e_2 {

    private static e_2 instance;

    /** Runs on the caller's thread: every task here completes synchronously. */
    public final Executor b = Runnable::run;
    /** Defaults, fetched and activated values. */
    public final ConfigCacheClient e = new ConfigCacheClient();
    public final ConfigCacheClient c_4 = new ConfigCacheClient();
    public final ConfigCacheClient d = new ConfigCacheClient();
    public final m g = new m(d, e);
    public final k f = new k(c_4, b);

    /** This is getInstance. */
    public static synchronized e_2 a() {
        if (instance == null) {
            instance = new e_2();
        }
        return instance;
    }

    /** This is getString; it gives the activated value, else the default, else "". */
    public String b(String key) {
        String value = m.c(d, key);
        if (value == null) {
            value = m.c(e, key);
        }
        return value == null ? "" : value;
    }
}
