// Stand-in for Firebase Realtime Database's FirebaseDatabase: one database over the JSON tree of the
// data file named by the system property introlab.data (see StubData).
package com.google.firebase.database;

import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.view.QuerySpec;
import com.selvenex.stubs.StubData;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    public final Repo repo = new Repo();

    /** Needs no set-up, since it is called from field initializers. */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
            // The data names media by http URL, so they are served from the first use on.
            StubData.startMediaServer();
        }
        return instance;
    }

    /** The root of the tree. */
    public DatabaseReference getReference() {
        return new DatabaseReference(repo, new QuerySpec("", null, null));
    }
}
