// Stand-in for Firebase Firestore (not served here): FieldValue.increment, added to the stored number
// by DocumentReference.update (a missing or non-numeric field becomes the increment).
package com.google.firebase.firestore;

public final class FieldValue {
    private final long delta;

    private FieldValue(long delta) {
        this.delta = delta;
    }

    public static FieldValue increment(long l) {
        return new FieldValue(l);
    }

    Object applyTo(Object old) {
        return old instanceof Number ? ((Number) old).longValue() + delta : delta;
    }
}
