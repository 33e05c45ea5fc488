// Stand-in for Firebase Storage (not served here): FirebaseStorage, whose bucket is the folder named
// by the system property firebase.storage.dir.
package com.google.firebase.storage;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
