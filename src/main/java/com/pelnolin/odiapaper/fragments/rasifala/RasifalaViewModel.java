/*
 * Keeps the newest document of the Firestore "rasiFala" collection, ordered by its "id" field, in
 * a LiveData that screens can observe. The constructor builds the query and registers a snapshot
 * listener whose callback writes each matching document into docSnap. The returned registration is
 * kept so that onCleared can detach the listener. Because the query has a limit of one, each
 * snapshot sets at most one value.
 */
package com.pelnolin.odiapaper.fragments.rasifala;

import com.google.firebase.firestore.FirebaseFirestore;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import kotlin.jvm.internal.Intrinsics;

public final class RasifalaViewModel extends ViewModel {
    private final FirebaseFirestore db;

    /**
     * Holds no value until the first snapshot that contains a document arrives, so observers see
     * nothing before then.
     */
    private final MutableLiveData<DocumentSnapshot> docSnap;

    private final ListenerRegistration registration;

    public final MutableLiveData<DocumentSnapshot> getDocSnap() {
        return this.docSnap;
    }

    /**
     * The snapshot listener is registered once, here, so every instance starts listening as soon
     * as it is created, until it is cleared.
     */
    public RasifalaViewModel() {
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(firestore, "FirebaseFirestore.getInstance()");
        this.db = firestore;
        this.docSnap = new MutableLiveData<>();
        // Listen to the newest "rasiFala" document (highest id) and publish it
        Query query = this.db.collection("rasiFala").orderBy("id", Query.Direction.DESCENDING).limit(1L);
        EventListener listener = new EventListener<QuerySnapshot>() {
            @Override
            public final void onEvent(QuerySnapshot snapshots, FirebaseFirestoreException error) {
                // Firestore passes a null snapshot together with an error. The error is ignored
                // here, and docSnap keeps its last value. An empty result also leaves docSnap
                // unchanged.
                if (snapshots != null) {
                    for (QueryDocumentSnapshot document : snapshots) {
                        RasifalaViewModel.this.getDocSnap().setValue(document);
                    }
                }
            }
        };
        // With EXCLUDE, snapshots that differ only in metadata, such as pending-write state, do
        // not call the listener.
        this.registration = query.addSnapshotListener(com.google.firebase.firestore.MetadataChanges.EXCLUDE, listener);
    }

    /** The listener stops when the ViewModel is cleared. */
    @Override
    protected void onCleared() {
        this.registration.remove();
    }
}
