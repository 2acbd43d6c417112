// Stand-in for Firebase Remote Config's activate step (obfuscated c.i.c.z.b): makes the fetched values
// the active ones when they are newer.
package c.i.c.z;

import c.i.b.b.b.a_2;
import c.i.b.b.i.i_2;
import c.i.c.z.n.f_2;

import java.util.List;

public class b_2 implements i_2.Continuation<List<i_2<?>>, i_2<Boolean>> {

    public final e_2 config;
    public final i_2<f_2> fetched;
    public final i_2<f_2> active;

    public b_2(e_2 config, i_2<f_2> fetched, i_2<f_2> active) {
        this.config = config;
        this.fetched = fetched;
        this.active = active;
    }

    /** True when values were activated. */
    @Override
    public i_2<Boolean> then(i_2<List<i_2<?>>> both) {
        f_2 values = fetched.result;
        if (values == null || active.result != null && !values.fetchTime.after(active.result.fetchTime)) {
            return a_2.G(false);
        }
        config.d.c(values);
        return a_2.G(true);
    }
}
