// Stand-in for Firebase Realtime Database's QuerySpec (obfuscated c.i.c.o.t.z0.k): a path ("a/b", or
// "" for the root) and the query's orderByChild and equalTo (null when not set).
package c.i.c.o.t.z0;

public class k {

    public final String path;
    public final String orderByChild;
    public final Object equalTo;

    public k(String path, String orderByChild, Object equalTo) {
        this.path = path;
        this.orderByChild = orderByChild;
        this.equalTo = equalTo;
    }
}
