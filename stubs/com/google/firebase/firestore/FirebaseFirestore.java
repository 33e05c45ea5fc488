// Stand-in for Firebase Firestore (not served here): FirebaseFirestore, an in-memory document database.
// Its data loads from the JSON file named by the system property firestore.data (collection -> document
// id -> fields); a new value of the property loads afresh. Whole numbers are read as Long, ISO-8601
// date-time strings as Date. Snapshot listeners hear every later write to their collection.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private final Map<Runnable, String> listeners = new ConcurrentHashMap<>();
    private Map<String, Map<String, Map<String, Object>>> collections = new LinkedHashMap<>();
    private String loadedFrom;

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** The stored documents of a collection (id -> fields), in file order. */
    @SuppressWarnings("unchecked")
    synchronized Map<String, Map<String, Object>> documents(String collection) {
        String file = System.getProperty("firestore.data");
        if (file != null && !file.equals(loadedFrom)) {
            loadedFrom = file;
            collections = new LinkedHashMap<>();
            try (Reader in = new FileReader(file)) {
                Map<String, Object> json = (Map<String, Object>) value(JsonParser.parseReader(in));
                for (Map.Entry<String, Object> c : json.entrySet()) {
                    collections.put(c.getKey(), (Map<String, Map<String, Object>>) c.getValue());
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read firestore.data " + file, e);
            }
        }
        return collections.computeIfAbsent(collection, c -> new LinkedHashMap<>());
    }

    /** Runs deliver on the main looper now and after every later write to the collection, until removed. */
    ListenerRegistration listen(String collection, Runnable deliver) {
        listeners.put(deliver, collection);
        post(deliver);
        return () -> listeners.remove(deliver);
    }

    void changed(String collection) {
        for (Map.Entry<Runnable, String> l : listeners.entrySet()) {
            if (l.getValue().equals(collection)) post(l.getKey());
        }
    }

    private void post(Runnable deliver) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.containsKey(deliver)) deliver.run();
        });
    }

    private static Object value(JsonElement e) {
        if (e.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) map.put(f.getKey(), value(f.getValue()));
            return map;
        }
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : e.getAsJsonArray()) list.add(value(item));
            return list;
        }
        if (e.isJsonNull()) return null;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) return p.getAsString().matches("-?\\d+") ? (Object) p.getAsLong() : (Object) p.getAsDouble();
        try {
            return new Date(OffsetDateTime.parse(p.getAsString()).toInstant().toEpochMilli());
        } catch (DateTimeParseException notADateTime) {
            return p.getAsString();
        }
    }

    /** A value the app writes, in the stored form: whole numbers as Long. */
    static Object normalize(Object v) {
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
        if (v instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) v) list.add(normalize(item));
            return list;
        }
        return v;
    }

    /** Firestore's value order: null, booleans, numbers, dates, strings, then the rest. */
    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a == null) return 0;
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (ra < 5) return ((Comparable<Object>) a).compareTo(b);
        return a.equals(b) ? 0 : String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Date) return 3;
        if (v instanceof String) return 4;
        return 5;
    }
}
