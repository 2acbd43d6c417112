// Stand-in for Firebase Realtime Database's Query: a path of the tree with an optional orderByChild
// and equalTo.
package com.google.firebase.database;

import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.ValueEventRegistration;
import com.google.firebase.database.core.view.QuerySpec;

public class Query {

    /** The repo that holds the tree. */
    public final Repo repo;
    public final QuerySpec spec;

    public Query(Repo repo, QuerySpec spec) {
        this.repo = repo;
        this.spec = spec;
    }

    public QuerySpec getSpec() {
        return spec;
    }

    /** The listener gets the query's snapshot on the main thread. */
    public void addEventRegistration(ValueEventRegistration registration) {
        repo.addEventCallback(registration);
    }

    public Query orderByChild(String child) {
        // A second orderBy call replaces the first here, while Firebase's throws.
        return new Query(repo, new QuerySpec(spec.path, child, spec.equalTo));
    }

    /** Keeps the children whose ordered-by value equals this one. */
    public Query equalTo(String value) {
        // A second equalTo replaces the first here, while Firebase's throws.
        return new Query(repo, new QuerySpec(spec.path, spec.orderByChild, value));
    }
}
