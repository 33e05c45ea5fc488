/*
 * Queries the Firestore "ePaper" collection for documents whose paperDate and paperName match the
 * request, and publishes them as a list of Paper through LiveData. getPapers builds the query and
 * attaches two listeners. The success listener converts each document with DocToObj, posts the
 * list and then clears the loading flag. The failure listener clears the flag and forgets the
 * date. Both listeners run on the main thread, which setValue requires, and the Firestore instance
 * is first obtained through getDb when a query runs.
 */
package com.pelnolin.odiapaper.fragments.PaperCatagory;

import androidx.lifecycle.LiveData;

import com.google.firebase.firestore.FirebaseFirestore;
import com.pelnolin.odiapaper.Paper;
import com.pelnolin.odiapaper.utlis.DocToObj;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class PaperCatagoryViewModel extends ViewModel {

    /**
     * Created lazily, so FirebaseFirestore.getInstance runs on the first getDb call and not when
     * the ViewModel is built.
     */
    private final Lazy db = LazyKt.lazy(new Function0<FirebaseFirestore>() {
        @Override
        public final FirebaseFirestore invoke() {
            return FirebaseFirestore.getInstance();
        }
    });

    private final MutableLiveData<List<Paper>> _listPaper = new MutableLiveData<>();
    /**
     * This is the same object as _listPaper, so observers of getPaperList see every value the
     * success listener sets.
     */
    private final MutableLiveData<List<Paper>> paperList = _listPaper;
    private final MutableLiveData<Boolean> _isLoading;
    private final MutableLiveData<Boolean> isLoading;

    /**
     * The last date requested, null until the first request and after a failed query.
     */
    private String trydate;

    public final MutableLiveData<List<Paper>> getPaperList() {
        return paperList;
    }

    public PaperCatagoryViewModel() {
        _isLoading = new MutableLiveData<>();
        // Loading starts as true and is only ever set to false afterwards, by either listener.
        _isLoading.setValue(true);
        isLoading = _isLoading;

        _text = new MutableLiveData<>();
        _text.setValue("This is home Fragment");
        text = _text;
    }

    public final void getPapers(String date, String paperName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(date, "date");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paperName, "paperName");
        // Only the date is compared, so a repeat call with the same date and a different paperName
        // runs no new query.
        if (!date.equals(trydate)) {
            trydate = date;
            // Each request gets a new list, so every success replaces the previous result instead
            // of adding to it.
            final List tempList = new ArrayList();
            Task<QuerySnapshot> task = getDb().collection("ePaper")
                    .whereEqualTo("paperDate", date)
                    .whereEqualTo("paperName", paperName)
                    .get();

            com.google.android.gms.tasks.OnSuccessListener<QuerySnapshot> listener=new com.google.android.gms.tasks.OnSuccessListener<QuerySnapshot>() {
                @Override
                public final void onSuccess(QuerySnapshot docs) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(docs, "docs");
                    for (QueryDocumentSnapshot doc : docs) {
                        Paper paper = new DocToObj().paper(doc);
                        tempList.add(paper);
                    }
                    _listPaper.setValue(tempList);
                    // isLoading is cleared after the papers have been posted, or on failure.
                    _isLoading.setValue(false);
                }
            };
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
            // A failed query ends loading and lets the same date be asked for again.
            task.addOnFailureListener(TaskExecutors.MAIN_THREAD, new com.google.android.gms.tasks.OnFailureListener() {
                @Override
                public final void onFailure(Exception e) {
                    trydate = null;
                    _isLoading.setValue(false);
                }
            });
        }

    }

    private final FirebaseFirestore getDb() {
        return (FirebaseFirestore) db.getValue();
    }

    private final MutableLiveData<String> _text;
    private final LiveData<String> text;

    public final LiveData<String> getText() {
        return text;
    }

    public final MutableLiveData<Boolean> isLoading() {
        return isLoading;
    }
}
