// Stand-in for the Firebase Realtime Database client (its server can't be had here): a read's listener.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
