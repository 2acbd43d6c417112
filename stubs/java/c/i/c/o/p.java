// Stand-in for Firebase Realtime Database's ValueEventListener (obfuscated c.i.c.o.p).
package c.i.c.o;

public interface p {

    /** onDataChange: the snapshot of the query. */
    void b(a_2 snapshot);

    /** onCancelled: the data could not be read. */
    void a(b_2 error);
}
