// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database), which
// no registry here serves. It reads the database's JSON tree through its REST form
// (GET <url><path>.json) from the server that the system property firebase.url names: the local
// file server in stubs/localserver. Without that setting every read fails, as offline.
package com.google.firebase.database;

public class FirebaseDatabase {
    public static final String URL_PROPERTY = "firebase.url";

    private static FirebaseDatabase instance;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }

    /** Read at each request, so that a server started later is still found. */
    static String url() {
        return System.getProperty(URL_PROPERTY);
    }
}
