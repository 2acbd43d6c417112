// Stand-in for Firebase Remote Config's c.i.c.z.c, the last step of fetch(): drops the fetch result.
package c.i.c.z;

import c.i.c.z.n.f_2;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

public class c_2 {

    public static final SuccessContinuation<f_2, Void> a = fetched -> Tasks.forResult(null);
}
