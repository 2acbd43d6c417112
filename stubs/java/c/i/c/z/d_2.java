// Stand-in for Firebase Remote Config's c.i.c.z.d, the last step of setDefaultsAsync(): drops the result.
package c.i.c.z;

import c.i.c.z.n.f_2;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

public class d_2 {

    public static final SuccessContinuation<f_2, Void> a = defaults -> Tasks.forResult(null);
}
