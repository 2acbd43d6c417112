// Stand-in for Firebase Realtime Database's DataSnapshot (obfuscated c.i.c.o.a): a value of the tree as
// String, Boolean, Long, Double or Map; a Map iterates its children in the query's order.
package c.i.c.o;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class a_2 {

    /** The snapshot's node, which the code reads as a.d.getValue(). */
    public final Indexed a;

    public a_2(Object value) {
        a = new Indexed(new Node(value));
    }

    /** This is getChildren(), in query order. */
    public Iterable<a_2> b() {
        List<a_2> children = new ArrayList<>();
        if (c() instanceof Map) {
            for (Object child : ((Map<?, ?>) c()).values()) {
                children.add(new a_2(child));
            }
        }
        return children;
    }

    /** This is child(key); an absent child has the value null. */
    public a_2 a(String key) {
        return new a_2(c() instanceof Map ? ((Map<?, ?>) c()).get(key) : null);
    }

    /** This is getValue(). */
    public Object c() {
        return a.d.getValue();
    }

    /** IndexedNode: a node whose children are in index order (here the Map's own order). */
    public static class Indexed {
        public final Node d;

        public Indexed(Node node) {
            d = node;
        }
    }

    /** Node: one value of the tree. */
    public static class Node {
        private final Object value;

        public Node(Object value) {
            this.value = value;
        }

        public Object getValue() {
            return value;
        }
    }
}
