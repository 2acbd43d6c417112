// Stand-in for Firebase Realtime Database's ValueEventListener.
package com.google.firebase.database;

public interface ValueEventListener {

    /** The snapshot of the query. */
    void onDataChange(DataSnapshot snapshot);

    /** The data could not be read. */
    void onCancelled(DatabaseError error);
}
