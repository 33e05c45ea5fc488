// Stand-in for Firebase Firestore (not served here): MetadataChanges; the in-memory database has no
// metadata-only changes, so listeners hear document changes alone.
package com.google.firebase.firestore;

public enum MetadataChanges { EXCLUDE }
