// Stand-in for play-services-tasks' OnCompleteListener (obfuscated c.i.b.b.i.d).
package c.i.b.b.i;

public interface d_2<T> {

    /** onComplete. */
    void a(i_2<T> task);
}
