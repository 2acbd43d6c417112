// Stand-in for Firebase Remote Config's activate step (obfuscated c.i.c.z.b): makes the fetched values
// the active ones when they are newer.
package c.i.c.z;

import c.i.c.z.n.f_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class b_2 implements Continuation<List<Task<?>>, Task<Boolean>> {

    public final e_2 config;
    public final Task<f_2> fetched;
    public final Task<f_2> active;

    public b_2(e_2 config, Task<f_2> fetched, Task<f_2> active) {
        this.config = config;
        this.fetched = fetched;
        this.active = active;
    }

    /** True when values were activated. */
    @Override
    public Task<Boolean> then(Task<List<Task<?>>> both) {
        f_2 values = fetched.result;
        if (values == null || active.result != null && !values.fetchTime.after(active.result.fetchTime)) {
            return Tasks.forResult(false);
        }
        config.d.c(values);
        return Tasks.forResult(true);
    }
}
