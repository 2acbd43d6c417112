// Stand-in for Firebase Realtime Database's DatabaseReference.
package com.google.firebase.database;

import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.view.QuerySpec;

public class DatabaseReference extends Query {

    public DatabaseReference(Repo repo, QuerySpec spec) {
        super(repo, spec);
    }

    /** The path may hold several keys separated by "/". */
    public DatabaseReference child(String path) {
        // Unlike Firebase's child, this checks no characters of the path.
        return new DatabaseReference(repo, new QuerySpec(spec.path.isEmpty() ? path : spec.path + "/" + path, null, null));
    }
}
