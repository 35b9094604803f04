// Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): the callbacks of
// DatabaseReference.addValueEventListener.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
