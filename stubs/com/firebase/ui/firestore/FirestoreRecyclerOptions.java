// Stand-in for FirebaseUI's com.firebase.ui.firestore.FirestoreRecyclerOptions (firebase-ui-firestore):
// the query an adapter shows, the metadata changes it listens for and the model class of its rows.
package com.firebase.ui.firestore;

import com.google.firebase.firestore.MetadataChanges;
import com.google.firebase.firestore.Query;

public final class FirestoreRecyclerOptions<T> {
    final Query query;
    final MetadataChanges metadataChanges;
    final Class<T> modelClass;

    private FirestoreRecyclerOptions(Query query, MetadataChanges metadataChanges, Class<T> modelClass) {
        this.query = query;
        this.metadataChanges = metadataChanges;
        this.modelClass = modelClass;
    }

    public static final class Builder<T> {
        private Query query;
        private MetadataChanges metadataChanges;
        private Class<T> modelClass;

        public Builder<T> setQuery(Query query, MetadataChanges metadataChanges, Class<T> modelClass) {
            this.query = query;
            this.metadataChanges = metadataChanges;
            this.modelClass = modelClass;
            return this;
        }

        /**
         * This stub builds even if setQuery was never called, leaving the query null; FirebaseUI's
         * build refuses without a query.
         */
        public FirestoreRecyclerOptions<T> build() {
            return new FirestoreRecyclerOptions<>(query, metadataChanges, modelClass);
        }
    }
}
