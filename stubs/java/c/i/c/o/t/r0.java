// Stand-in for Firebase Realtime Database's ValueEventRegistration (obfuscated c.i.c.o.t.r0).
package c.i.c.o.t;

import c.i.c.o.p;
import c.i.c.o.t.z0.k;

public class r0 {

    public final n repo;
    public final p listener;
    public final k spec;

    public r0(n repo, p listener, k spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }
}
