// Stand-in for Firebase Realtime Database's single-event wrapper (made by
// addListenerForSingleValueEvent): passes on the first event only.
package com.google.firebase.database;

public class SingleValueEventListener implements ValueEventListener {

    public final ValueEventListener listener;
    public boolean delivered;

    /** The query is not needed: a registration here never delivers more than once anyway. */
    public SingleValueEventListener(Query query, ValueEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (!delivered) {
            delivered = true;
            listener.onDataChange(snapshot);
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
        if (!delivered) {
            delivered = true;
            listener.onCancelled(error);
        }
    }
}
