// Stand-in for Firebase Firestore (not served here): QueryDocumentSnapshot, a document found by a Query.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(String id, Map<String, Object> data) {
        super(id, new LinkedHashMap<>(data));
    }
}
