// Stand-in for Firebase Firestore (not served here): DocumentReference, one document of the in-memory
// FirebaseFirestore; get() reads it, update() changes the stored fields (FieldValue.increment adds)
// and reaches the collection's snapshot listeners. Tasks complete on the main looper.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            Map<String, Object> data = firestore.documents(collection).get(id);
            return new DocumentSnapshot(id, data == null ? null : new LinkedHashMap<>(data));
        });
    }

    public Task<Void> update(String field, Object value) {
        return update(Collections.singletonMap(field, value));
    }

    public Task<Void> update(Map<String, Object> data) {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            Map<String, Object> doc = firestore.documents(collection).get(id);
            if (doc == null) throw new FirebaseFirestoreException("No document to update: " + collection + "/" + id);
            for (Map.Entry<String, Object> f : data.entrySet()) {
                Object value = f.getValue();
                // Keys are stored as given, so a dotted key such as "a.b" becomes one top-level
                // field here, whereas Firestore's update reads it as a path to a nested field.
                doc.put(f.getKey(), value instanceof FieldValue
                        ? ((FieldValue) value).applyTo(doc.get(f.getKey())) : FirebaseFirestore.normalize(value));
            }
            firestore.changed(collection);
            return null;
        });
    }
}
