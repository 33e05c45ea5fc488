// Stand-in for FirebaseUI's com.firebase.ui.firestore.FirestoreRecyclerAdapter (firebase-ui-firestore):
// shows the documents of the options' query as the model class, and follows each new snapshot of
// the query between startListening() and stopListening().
package com.firebase.ui.firestore;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;

public abstract class FirestoreRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private static final String TAG = "FirestoreRecyclerAdapter";

    private final FirestoreRecyclerOptions<T> options;
    private final List<T> snapshots = new ArrayList<>();
    private ListenerRegistration registration;

    public FirestoreRecyclerAdapter(FirestoreRecyclerOptions<T> options) {
        this.options = options;
    }

    public void startListening() {
        if (registration != null) {
            return;
        }
        registration = options.query.addSnapshotListener(options.metadataChanges, (snapshot, error) -> {
            if (snapshot == null) {
                Log.w(TAG, "Listen failed", error);
                return;
            }
            snapshots.clear();
            for (DocumentSnapshot document : snapshot.getDocuments()) {
                snapshots.add(document.toObject(options.modelClass));
            }
            // This stub redraws the whole list on every snapshot, whereas FirebaseUI notifies each
            // insert, change, move or removal separately.
            notifyDataSetChanged();
        });
    }

    /** Stops following the query and empties the list, as FirebaseUI does. */
    public void stopListening() {
        if (registration != null) {
            registration.remove();
            registration = null;
        }
        snapshots.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return snapshots.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, snapshots.get(position));
    }

    protected abstract void onBindViewHolder(VH holder, int position, T model);
}
