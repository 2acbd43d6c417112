// Stand-in for Firebase Realtime Database's DatabaseReference (obfuscated c.i.c.o.e).
package c.i.c.o;

import c.i.c.o.t.z0.k;

public class e_2 extends n {

    public e_2(c.i.c.o.t.n repo, k spec) {
        super(repo, spec);
    }

    /** child(path): the path may hold several keys separated by "/". */
    public e_2 g(String path) {
        return new e_2(a, new k(spec.path.isEmpty() ? path : spec.path + "/" + path, null, null));
    }
}
