// Stand-in for Firebase Firestore (not served here): Query, an immutable query over one collection of
// the in-memory FirebaseFirestore; filters, orders (then by document id), startAfter and limit.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String collection;
    private final List<Predicate<Map<String, Object>>> filters = new ArrayList<>();
    private final List<String> orderFields = new ArrayList<>();
    private final List<Direction> orderDirections = new ArrayList<>();
    private DocumentSnapshot after;
    private long limit = -1;

    Query(FirebaseFirestore firestore, String collection) {
        this.firestore = firestore;
        this.collection = collection;
    }

    private Query copy() {
        Query q = new Query(firestore, collection);
        q.filters.addAll(filters);
        q.orderFields.addAll(orderFields);
        q.orderDirections.addAll(orderDirections);
        q.after = after;
        q.limit = limit;
        return q;
    }

    public Query whereEqualTo(String field, Object value) {
        Query q = copy();
        q.filters.add(doc -> doc.containsKey(field) && FirebaseFirestore.compare(doc.get(field), value) == 0);
        return q;
    }

    public Query whereArrayContains(String field, Object value) {
        Query q = copy();
        q.filters.add(doc -> doc.get(field) instanceof List
                && ((List<?>) doc.get(field)).stream().anyMatch(item -> FirebaseFirestore.compare(item, value) == 0));
        return q;
    }

    /** As in Firestore, documents without the field are left out. */
    public Query orderBy(String field, Direction direction) {
        Query q = copy();
        q.filters.add(doc -> doc.containsKey(field));
        q.orderFields.add(field);
        q.orderDirections.add(direction);
        return q;
    }

    /**
     * Any value is taken here: 0 yields no documents and a negative value means no limit, whereas
     * Firestore throws IllegalArgumentException unless the limit is positive.
     */
    public Query limit(long limit) {
        Query q = copy();
        q.limit = limit;
        return q;
    }

    public Query startAfter(DocumentSnapshot snapshot) {
        Query q = copy();
        q.after = snapshot;
        return q;
    }

    public Task<QuerySnapshot> get() {
        return Tasks.call(TaskExecutors.MAIN_THREAD, this::run);
    }

    public ListenerRegistration addSnapshotListener(MetadataChanges metadataChanges, EventListener<QuerySnapshot> listener) {
        // Reruns the query after every write to the collection and calls the listener even if the
        // result is unchanged, whereas Firestore raises events only when the result changes.
        return firestore.listen(collection, () -> listener.onEvent(run(), null));
    }

    QuerySnapshot run() {
        List<QueryDocumentSnapshot> docs = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> doc : firestore.documents(collection).entrySet()) {
            if (filters.stream().allMatch(f -> f.test(doc.getValue()))) docs.add(new QueryDocumentSnapshot(doc.getKey(), doc.getValue()));
        }
        docs.sort(this::order);
        if (after != null) docs.removeIf(doc -> order(doc, after) <= 0);
        return new QuerySnapshot(limit >= 0 && docs.size() > limit ? docs.subList(0, (int) limit) : docs);
    }

    private int order(DocumentSnapshot a, DocumentSnapshot b) {
        int sign = 1;
        for (int i = 0; i < orderFields.size(); i++) {
            sign = orderDirections.get(i) == Direction.DESCENDING ? -1 : 1;
            int c = FirebaseFirestore.compare(a.data.get(orderFields.get(i)), b.data.get(orderFields.get(i)));
            if (c != 0) return sign * c;
        }
        return sign * a.getId().compareTo(b.getId());
    }
}
