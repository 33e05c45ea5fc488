// Stand-in for Firebase Firestore (not served here): CollectionReference, the query over a whole
// collection of the in-memory FirebaseFirestore, and the way to its documents.
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String collectionPath) {
        super(firestore, collectionPath);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, collection, documentPath);
    }
}
