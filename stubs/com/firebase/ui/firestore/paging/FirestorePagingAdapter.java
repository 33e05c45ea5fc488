// Stand-in for FirebaseUI's com.firebase.ui.firestore.paging.FirestorePagingAdapter
// (firebase-ui-firestore 6.x, Paging 2): loads the options' query pageSize documents at a time
// (limit, then startAfter the last loaded document) and asks for the next page when a bind comes
// within prefetchDistance of the end; rows are bound as the model class.
package com.firebase.ui.firestore.paging;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;

import java.util.ArrayList;
import java.util.List;

public abstract class FirestorePagingAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private static final String TAG = "FirestorePagingAdapter";

    private final FirestorePagingOptions<T> options;
    private final List<DocumentSnapshot> snapshots = new ArrayList<>();
    private boolean listening;
    private boolean loading;
    private boolean lastPageLoaded;

    public FirestorePagingAdapter(FirestorePagingOptions<T> options) {
        this.options = options;
        // Like FirebaseUI, an adapter given a lifecycle owner starts and stops with it.
        if (options.owner != null) {
            options.owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_START) {
                    startListening();
                } else if (event == Lifecycle.Event.ON_STOP) {
                    stopListening();
                }
            });
        }
    }

    public void startListening() {
        listening = true;
        if (snapshots.isEmpty()) {
            loadPage();
        }
    }

    /** Pages that arrive after this are dropped, and asked for again once listening resumes. */
    public void stopListening() {
        listening = false;
    }

    private void loadPage() {
        if (loading || lastPageLoaded) {
            return;
        }
        loading = true;
        int pageSize = options.config.pageSize;
        Query query = options.query;
        if (!snapshots.isEmpty()) {
            query = query.startAfter(snapshots.get(snapshots.size() - 1));
        }
        query.limit(pageSize).get().addOnCompleteListener(task -> {
            loading = false;
            if (!task.isSuccessful()) {
                Log.w(TAG, "Page load failed", task.getException());
                return;
            }
            if (!listening) {
                return;
            }
            List<DocumentSnapshot> page = task.getResult().getDocuments();
            lastPageLoaded = page.size() < pageSize;
            int start = snapshots.size();
            snapshots.addAll(page);
            notifyItemRangeInserted(start, page.size());
        });
    }

    @Override
    public int getItemCount() {
        return snapshots.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, snapshots.get(position).toObject(options.modelClass));
        if (listening && position >= snapshots.size() - options.config.prefetchDistance) {
            loadPage();
        }
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);
}
