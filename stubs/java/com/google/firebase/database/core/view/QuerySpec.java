// Stand-in for Firebase Realtime Database's QuerySpec: a path ("a/b", or "" for the root) and the
// query's orderByChild and equalTo (null when not set).
package com.google.firebase.database.core.view;

public class QuerySpec {

    public final String path;
    public final String orderByChild;
    public final Object equalTo;

    public QuerySpec(String path, String orderByChild, Object equalTo) {
        this.path = path;
        this.orderByChild = orderByChild;
        this.equalTo = equalTo;
    }
}
