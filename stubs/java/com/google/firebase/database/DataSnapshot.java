// Stand-in for Firebase Realtime Database's DataSnapshot: a value of the tree as String, Boolean, Long,
// Double or Map; a Map iterates its children in the query's order.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    /** The snapshot's node, which the code reads as indexedNode.node.getValue(). */
    public final IndexedNode indexedNode;

    public DataSnapshot(Object value) {
        indexedNode = new IndexedNode(new Node(value));
    }

    /** In query order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (getValue() instanceof Map) {
            for (Object child : ((Map<?, ?>) getValue()).values()) {
                // These children carry no key here, unlike Firebase's snapshots.
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }

    /** An absent child has the value null. */
    public DataSnapshot child(String key) {
        // A key that holds "/" is looked up whole here, while Firebase's child walks each segment
        // of such a path.
        return new DataSnapshot(getValue() instanceof Map ? ((Map<?, ?>) getValue()).get(key) : null);
    }

    public Object getValue() {
        return indexedNode.node.getValue();
    }

    /** IndexedNode: a node whose children are in index order (here the Map's own order). */
    public static class IndexedNode {
        public final Node node;

        public IndexedNode(Node node) {
            this.node = node;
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
