// Stand-in for Firebase Realtime Database's Query (obfuscated c.i.c.o.n): a path of the tree with an
// optional orderByChild and equalTo.
package c.i.c.o;

import c.i.c.o.t.r0;
import c.i.c.o.t.z0.k;

public class n {

    /** The repo that holds the tree. */
    public final c.i.c.o.t.n a;
    public final k spec;

    public n(c.i.c.o.t.n repo, k spec) {
        this.a = repo;
        this.spec = spec;
    }

    /** This is getSpec(). */
    public k c() {
        return spec;
    }

    /** This is addEventRegistration; the listener gets the query's snapshot on the main thread. */
    public void a(r0 registration) {
        a.a(registration);
    }

    /** This is orderByChild. */
    public n d(String child) {
        return new n(a, new k(spec.path, child, spec.equalTo));
    }

    /** This is equalTo; it keeps the children whose ordered-by value equals this one. */
    public n b(String value) {
        return new n(a, new k(spec.path, spec.orderByChild, value));
    }
}
