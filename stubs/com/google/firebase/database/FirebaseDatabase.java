// Stand-in for the Firebase Realtime Database client and its server, which can't be had here: one
// in-memory JSON tree for the process, empty at first as a new project's database is.
package com.google.firebase.database;

import com.google.gson.JsonObject;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    final JsonObject root = new JsonObject();
    /** While not null, the server refuses every read with this message, as its rules can. */
    public static String refusal;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }
}
