// Stand-in for Firebase Remote Config's ConfigCacheClient (its obfuscated name is never written by the
// code; the type of e_2.e, c_4 and d): holds one ConfigContainer in memory.
package c.i.c.z.n;

import c.i.b.b.b.a_2;
import c.i.b.b.i.i_2;

public class ConfigCacheClient {

    public f_2 container;

    /** This is get. */
    public i_2<f_2> b() {
        return a_2.G(container);
    }

    /** This is put. */
    public i_2<f_2> c(f_2 container) {
        this.container = container;
        return a_2.G(container);
    }
}
