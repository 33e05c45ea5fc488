/*
 * Pages through web news tagged with one tag, newest pub_date first and 20 per page, and publishes
 * the items through listWebNews. getData runs the first query once and shows at most 10 of its
 * results. addMore first moves the held-back items into the shown list and then queries the next
 * page after the last document seen. allWebNews gathers everything loaded, seeWebNews holds what
 * has been shown, and mLastSnapshot is the paging cursor both queries share. Listeners run on the
 * main thread, so setValue is allowed there.
 */
package com.pelnolin.odiapaper.fragments.WebNewsCategory;

import com.pelnolin.odiapaper.WebNews;
import com.pelnolin.odiapaper.other.CONSTANTSKt;
import com.pelnolin.odiapaper.utlis.DocToObj;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListWebNewsCategoryViewModel extends ViewModel {

    private final MutableLiveData<List<WebNews>> _listWebNews = new MutableLiveData<>();
    private final MutableLiveData<List<WebNews>> listWebNews = _listWebNews;

    public final MutableLiveData<List<WebNews>> getListWebNews() {
        return listWebNews;
    }

    /**
     * Holds the last document of the most recent page; startAfter uses it so that addMore
     * continues where the previous page ended.
     */
    private DocumentSnapshot mLastSnapshot;
    private final long mIteamLimit;
    /**
     * Cleared on the first getData call, so later calls do not query again.
     */
    private boolean isFistTime;
    /**
     * allWebNews holds every loaded item in query order; seeWebNews is the prefix of it shown so
     * far.
     */
    private final List<WebNews> allWebNews;
    private final List<WebNews> seeWebNews;

    public ListWebNewsCategoryViewModel() {
        mIteamLimit = 20L;
        isFistTime = true;
        allWebNews = new ArrayList<>();
        seeWebNews = new ArrayList<>();
    }

    public final void addMore(String tagName) {
        Intrinsics.checkNotNullParameter(tagName, "tagName");
        // Move every loaded item not yet shown into the visible list
        int i = seeWebNews.size() + 1;
        // Example: with 10 shown and 20 items loaded, i starts at 11 and items 11 to 20 are copied,
        // so seeWebNews grows from 10 to 20.
        int i2 = allWebNews.size();
        if (i <= i2) {
            while (true) {
                seeWebNews.add(allWebNews.get(i - 1));
                if (i == i2) {
                    break;
                }
                i++;
            }
        }

        // Publishes the shown list before the next page is requested.
        _listWebNews.setValue(seeWebNews);
        Task<QuerySnapshot> listRequest = CONSTANTSKt.getWEBNEWS_COLLECTION()
                .orderBy("pub_date", Query.Direction.DESCENDING)
                .whereArrayContains("tags", tagName)
                .startAfter(mLastSnapshot)
                .limit(mIteamLimit).get();
        com.google.android.gms.tasks.OnSuccessListener<QuerySnapshot> listener = new com.google.android.gms.tasks.OnSuccessListener<QuerySnapshot>() {
            @Override
            public final void onSuccess(QuerySnapshot it) {
                Intrinsics.checkNotNullExpressionValue(it, "it");
                for (QueryDocumentSnapshot doc : it) {
                    WebNews webNews = new DocToObj().webNews(doc);
                    allWebNews.add(webNews);
                    // Overwritten for each document, so after the loop it holds the last one of
                    // the page; an empty page leaves it unchanged.
                    mLastSnapshot = doc;
                }
                // Posts the full loaded list, including the new page, rather than seeWebNews.
                _listWebNews.setValue(allWebNews);
            }
        };

        listRequest.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);

    }


    /**
     * Only the first call queries. isFistTime is cleared right away rather than on success, so any
     * later call, even one made before the first result arrives, does nothing.
     */
    public final void getData(String tagName) {
        Intrinsics.checkNotNullParameter(tagName, "tagName");
        if (isFistTime) {
            Task<QuerySnapshot> listRequest = CONSTANTSKt.getWEBNEWS_COLLECTION()
                    .orderBy("pub_date", Query.Direction.DESCENDING)
                    .whereArrayContains("tags", tagName)
                    .limit(mIteamLimit).get();
            com.google.android.gms.tasks.OnSuccessListener<QuerySnapshot> listener = new com.google.android.gms.tasks.OnSuccessListener<QuerySnapshot>() {
                @Override
                public final void onSuccess(QuerySnapshot it) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    for (QueryDocumentSnapshot doc : it) {
                        WebNews webNews = new DocToObj().webNews(doc);
                        allWebNews.add(webNews);
                        mLastSnapshot = doc;
                    }
                    // Shows the first 10 results at most and holds back the rest for addMore.
                    // Example: with 20 results, items 1 to 10 are shown; with 6, all 6.
                    int i = Math.min(allWebNews.size(), 10);
                    for (int i2 = 1; i2 <= i; i2++) {
                        seeWebNews.add(allWebNews.get(i2 - 1));
                    }
                    _listWebNews.setValue(seeWebNews);
                }
            };

            listRequest.addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
        }
        isFistTime = false;
    }

}
