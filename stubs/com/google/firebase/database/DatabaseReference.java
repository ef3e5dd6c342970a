// Stand-in for the Firebase Realtime Database client (its server can't be had here): a path in
// the in-memory tree. Writes map an object field by field into the tree; a read calls its
// listener on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String[] keys;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.keys = path.replaceAll("^/+|/+$", "").split("/+");
    }

    /**
     * No key check here, unlike the Firebase client, whose child throws DatabaseException for
     * paths containing '.', '#', '$', '[' or ']'.
     */
    public DatabaseReference child(String path) {
        return new DatabaseReference(database, String.join("/", keys) + "/" + path);
    }

    /**
     * Writes synchronously and returns nothing, unlike the Firebase client, whose setValue returns
     * a Task that completes later.
     */
    public void setValue(Object value) {
        synchronized (database) {
            JsonObject node = database.root;
            for (int i = 0; i < keys.length - 1; i++) {
                if (!(node.get(keys[i]) instanceof JsonObject)) {
                    node.add(keys[i], new JsonObject());
                }
                node = node.getAsJsonObject(keys[i]);
            }
            if (value == null) {
                node.remove(keys[keys.length - 1]);
            } else {
                node.add(keys[keys.length - 1], new Gson().toJsonTree(value));
            }
        }
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        final String refusal = FirebaseDatabase.refusal;
        final JsonElement value = read();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (refusal != null) {
                    listener.onCancelled(new DatabaseError(refusal));
                } else {
                    listener.onDataChange(new DataSnapshot(value));
                }
            }
        });
    }

    private JsonElement read() {
        synchronized (database) {
            JsonElement node = database.root;
            for (String key : keys) {
                if (!(node instanceof JsonObject)) {
                    return null;
                }
                node = ((JsonObject) node).get(key);
            }
            return node == null ? null : node.deepCopy();
        }
    }
}
