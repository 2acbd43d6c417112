// Stand-in for Firebase Remote Config's c.i.c.z.c, the last step of fetch(): drops the fetch result.
package c.i.c.z;

import c.i.b.b.b.a_2;
import c.i.b.b.i.i_2;
import c.i.c.z.n.f_2;

public class c_2 {

    public static final i_2.SuccessContinuation<f_2, Void> a = fetched -> a_2.G(null);
}
