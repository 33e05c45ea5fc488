// Stand-in for FirebaseUI's com.firebase.ui.firestore.paging.FirestorePagingOptions
// (firebase-ui-firestore 6.x, Paging 2): the query to page, its PagedList.Config (pageSize,
// prefetchDistance), the model class, and the lifecycle that starts and stops the adapter.
package com.firebase.ui.firestore.paging;

import androidx.lifecycle.LifecycleOwner;
import androidx.paging.PagedList;

import com.google.firebase.firestore.Query;

public final class FirestorePagingOptions<T> {
    final Query query;
    final PagedList.Config config;
    final Class<T> modelClass;
    final LifecycleOwner owner;

    private FirestorePagingOptions(Query query, PagedList.Config config, Class<T> modelClass, LifecycleOwner owner) {
        this.query = query;
        this.config = config;
        this.modelClass = modelClass;
        this.owner = owner;
    }

    public static final class Builder<T> {
        private Query query;
        private PagedList.Config config;
        private Class<T> modelClass;
        private LifecycleOwner owner;

        public Builder<T> setQuery(Query query, PagedList.Config config, Class<T> modelClass) {
            this.query = query;
            this.config = config;
            this.modelClass = modelClass;
            return this;
        }

        public Builder<T> setLifecycleOwner(LifecycleOwner owner) {
            this.owner = owner;
            return this;
        }

        /**
         * This stub builds with a null query and config if setQuery was never called, whereas
         * FirebaseUI's build throws until setQuery is called.
         */
        public FirestorePagingOptions<T> build() {
            return new FirestorePagingOptions<>(query, config, modelClass, owner);
        }
    }
}
