// Stand-in for Firebase Remote Config's ConfigFetchHandler (obfuscated c.i.c.z.n.k).
package c.i.c.z.n;

import java.util.concurrent.Executor;

public class k {

    /** The fetched values. */
    public final ConfigCacheClient f;
    public final Executor d;

    public k(ConfigCacheClient fetched, Executor executor) {
        this.f = fetched;
        this.d = executor;
    }
}
