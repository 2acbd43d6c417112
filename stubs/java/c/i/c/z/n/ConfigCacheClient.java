// Stand-in for Firebase Remote Config's ConfigCacheClient (its obfuscated name is never written by the
// code; the type of e_2.e, c_4 and d): holds one ConfigContainer in memory.
package c.i.c.z.n;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {

    public f_2 container;

    /** This is get. */
    public Task<f_2> b() {
        return Tasks.forResult(container);
    }

    /** This is put. */
    public Task<f_2> c(f_2 container) {
        this.container = container;
        return Tasks.forResult(container);
    }
}
