/*
 * Loads today's and yesterday's "bhubaneswar" editions from the Firestore "papers" collection,
 * matching paperDate against the cached date strings in CONSTANTSKt. Documents become PaperPdf
 * objects, are sorted by ascending paperPriority and are published through LiveData. Callers
 * observe getTodayPapers or getYesterdayPapers and start a fetch with the matching get...PaperList
 * method; each successful fetch replaces the previous list.
 */
package com.pelnolin.odiapaper.ui.gallery;

import com.google.firebase.firestore.FirebaseFirestore;
import com.pelnolin.odiapaper.PaperPdf;
import com.pelnolin.odiapaper.other.CONSTANTSKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.QuerySnapshot;
import kotlin.LazyKt;

import java.util.Collections;
import java.util.List;

import kotlin.Lazy;

public final class EpaperViewModel extends ViewModel {

    private final Lazy db = LazyKt.lazy(() -> FirebaseFirestore.getInstance());
    private final MutableLiveData<List<PaperPdf>> _todayPaperList = new MutableLiveData<>();
    /**
     * This is the same object as the private field, not a read-only view, so holders of the getter
     * can also set values on it.
     */
    private final MutableLiveData<List<PaperPdf>> todayPaperList = _todayPaperList;

    private final MutableLiveData<List<PaperPdf>> _yesterdayPaperList = new MutableLiveData<>();
    private final MutableLiveData<List<PaperPdf>> yesterdayPaperList = _yesterdayPaperList;

    private final FirebaseFirestore getDb() {
        return (FirebaseFirestore) db.getValue();
    }

    public final MutableLiveData<List<PaperPdf>> getTodayPapers() {
        return todayPaperList;
    }

    public final MutableLiveData<List<PaperPdf>> getYesterdayPapers() {
        return yesterdayPaperList;
    }

    /**
     * Returns nothing. The sorted list is passed later to _todayPaperList, the object that
     * getTodayPapers() returns.
     */
    public final void getTodayPaperList() {
        // Both equality filters must match, and the date string is fixed when CONSTANTSKt loads,
        // so a long-lived process keeps querying the original day.
        Task<QuerySnapshot> task = getDb().collection("papers")
                .whereEqualTo("paperDate", CONSTANTSKt.getTODAY_STRING())
                .whereEqualTo("edName", "bhubaneswar")
                .get();
        com.google.android.gms.tasks.OnSuccessListener<QuerySnapshot> listener = docs -> {
            List<PaperPdf> paperlist = docs.toObjects(PaperPdf.class);
            // sorted in place by paper priority
            if (paperlist.size() > 1) {
                Collections.sort(paperlist,
                        (first, second) -> kotlin.jvm.internal.Intrinsics.compare(first.getPaperPriority(), second.getPaperPriority()));
            }
            // setValue must be called on the main thread, which the executor passed below ensures.
            _todayPaperList.setValue(paperlist);
        };
        // Only success is handled: on a failed query nothing is published and observers keep any
        // earlier list.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public final void getYesterdayPaperList() {
        Task<QuerySnapshot> task = getDb().collection("papers")
                .whereEqualTo("paperDate", CONSTANTSKt.getYESTERDAY_STRING())
                .whereEqualTo("edName", "bhubaneswar")
                .get();
        com.google.android.gms.tasks.OnSuccessListener<QuerySnapshot> listener = docs -> {
            // sorted copy by paper priority
            List<PaperPdf> paperlist = kotlin.collections.CollectionsKt.sortedWith(docs.toObjects(PaperPdf.class),
                    (first, second) -> kotlin.jvm.internal.Intrinsics.compare(first.getPaperPriority(), second.getPaperPriority()));
            // Equal priorities keep query order because sortedWith is stable.
            _yesterdayPaperList.setValue(paperlist);
        };
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }
}
