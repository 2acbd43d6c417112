// Stand-in for Firebase Realtime Database's single-event wrapper (obfuscated c.i.c.o.l, made by
// addListenerForSingleValueEvent): passes on the first event only.
package c.i.c.o;

public class l implements p {

    public final p listener;
    public boolean delivered;

    /** The query is not needed: a registration here never delivers more than once anyway. */
    public l(n query, p listener) {
        this.listener = listener;
    }

    @Override
    public void b(a_2 snapshot) {
        if (!delivered) {
            delivered = true;
            listener.b(snapshot);
        }
    }

    @Override
    public void a(b_2 error) {
        if (!delivered) {
            delivered = true;
            listener.a(error);
        }
    }
}
