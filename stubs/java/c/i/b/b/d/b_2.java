// Stand-in for play-services' ObjectWrapper (c.i.b.b.d): wraps an object handed to the ads SDK.
package c.i.b.b.d;

public class b_2<T> {
    public final T a;

    public b_2(T object) {
        a = object;
    }
}
