// Stand-in for Firebase Firestore (not served here): ListenerRegistration, to stop a snapshot listener.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
