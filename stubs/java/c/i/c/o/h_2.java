// Stand-in for Firebase Realtime Database's FirebaseDatabase (obfuscated c.i.c.o.h): one database over
// the JSON tree of the data file named by the system property introlab.data (see StubData).
package c.i.c.o;

import c.i.c.o.t.z0.k;

import com.selvenex.stubs.StubData;

public class h_2 {

    private static h_2 instance;

    public final c.i.c.o.t.n repo = new c.i.c.o.t.n();

    /** getInstance(): needs no set-up, since it is called from field initializers. */
    public static synchronized h_2 a() {
        if (instance == null) {
            instance = new h_2();
            // The data names media by http URL, so they are served from the first use on.
            StubData.startMediaServer();
        }
        return instance;
    }

    /** getReference(): the root of the tree. */
    public e_2 b() {
        return new e_2(repo, new k("", null, null));
    }
}
