// Stand-in for Firebase Firestore (not served here): DocumentSnapshot, the fields of one document as
// read; toObject/get map them onto a class with Gson (Dates kept as Dates).
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;
import java.util.Map;

public class DocumentSnapshot {
    private static final Gson GSON = new GsonBuilder().registerTypeAdapter(Date.class, new TypeAdapter<Date>() {
        @Override
        public void write(JsonWriter out, Date date) throws IOException {
            out.value(date.getTime());
        }

        @Override
        public Date read(JsonReader in) throws IOException {
            return new Date(in.nextLong());
        }
    }.nullSafe()).create();

    private final String id;
    /** null when the document does not exist */
    final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public String getString(String field) {
        return data == null ? null : (String) data.get(field);
    }

    public <T> T get(String field, Class<T> valueType) {
        return map(data == null ? null : data.get(field), valueType);
    }

    public <T> T toObject(Class<T> valueType) {
        return map(data, valueType);
    }

    private static <T> T map(Object value, Class<T> type) {
        return value == null ? null : GSON.fromJson(GSON.toJsonTree(value), type);
    }
}
