package com.pelnolin.odiapaper.fragments.WebNewsCategory;

import com.pelnolin.odiapaper.WebNews;
import com.pelnolin.odiapaper.other.CONSTANTSKt;
import com.pelnolin.odiapaper.utlis.DocToObj;

import f.q.d0;
import f.q.t;

import h.f.a.c.m.j0;
import h.f.a.c.m.j_2;
import h.f.a.c.m.l_2;
import h.f.c.z.a0;
import h.f.c.z.h_2;
import h.f.c.z.y;
import h.f.c.z.z;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import k.p.b.g_2;

/**
 * Pages web news for one tag, newest pub_date first, 20 documents per query. allWebNews holds
 * everything loaded, and seeWebNews holds what has been revealed so far.
 */
public final class ListWebNewsCategoryViewModel extends d0 {

    private final t<List<WebNews>> _listWebNews = new t<>();
    private final t<List<WebNews>> listWebNews = _listWebNews;

    public final t<List<WebNews>> getListWebNews() {
        return listWebNews;
    }

    /**
     * The last document of the latest page. addMore passes it into the next query so that query
     * continues from it.
     */
    private h_2 mLastSnapshot;
    private final long mIteamLimit;
    private int lasti;
    private boolean isFistTime;
    private final List<WebNews> allWebNews;
    private final List<WebNews> seeWebNews;

    public ListWebNewsCategoryViewModel() {
        mIteamLimit = 20L;
        lasti = 1;
        isFistTime = true;
        allWebNews = new ArrayList<>();
        seeWebNews = new ArrayList<>();
    }

    public final void addMore(String tagName) {
        g_2.e(tagName, "tagName");
        // Move every loaded item after the first lasti * 10 into the visible list
        int i = lasti * 10 + 1;
        // Example: with lasti 1 and 20 items loaded, i starts at 11 and items 11 to 20 are copied,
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

        // seeWebNews is posted at once. When the next page arrives, allWebNews is posted in its
        // place.
        _listWebNews.l(seeWebNews);
        // Each call advances the window by 10. With lasti 2, copying starts at item 21.
        lasti++;
        j_2<a0> listRequest = CONSTANTSKt.getWEBNEWS_COLLECTION()
                .h("pub_date", y.a.DESCENDING)
                .n("tags", tagName)
                .j(mLastSnapshot)
                .f(mIteamLimit).d();
        h.f.a.c.m.g_2<a0> listener = new h.f.a.c.m.g_2<a0>() {
            @Override
            public final void onSuccess(a0 it) {
                g_2.d(it, "it");
                for (z doc : it) {
                    WebNews webNews = new DocToObj().webNews(doc);
                    allWebNews.add(webNews);
                    mLastSnapshot = doc;
                }
                _listWebNews.l(allWebNews);
            }
        };

        j0 j = (j0) listRequest;
        Objects.requireNonNull(j);
        j.g(l_2.a, listener);

    }


    public final void getData(String tagName) {
        g_2.e(tagName, "tagName");
        // Only the first call queries. Later calls do nothing, even with a different tagName.
        if (isFistTime) {
            j_2<a0> listRequest = CONSTANTSKt.getWEBNEWS_COLLECTION()
                    .h("pub_date", y.a.DESCENDING)
                    .n("tags", tagName)
                    .f(mIteamLimit).d();
            h.f.a.c.m.g_2<a0> listener = new h.f.a.c.m.g_2<a0>() {
                @Override
                public final void onSuccess(a0 it) {
                    g_2.d(it, "it");
                    for (z doc : it) {
                        WebNews webNews = new DocToObj().webNews(doc);
                        allWebNews.add(webNews);
                        mLastSnapshot = doc;
                    }
                    // Holds back the last 10 results for addMore. Example: with 20 results, items
                    // 1 to 10 are shown. With 10 or fewer, nothing is shown.
                    int i = allWebNews.size() - 10;
                    for (int i2 = 1; i2 <= i; i2++) {
                        seeWebNews.add(allWebNews.get(i2 - 1));
                    }
                    _listWebNews.l(seeWebNews);
                }
            };

            j0 j = (j0) listRequest;
            Objects.requireNonNull(j);
            j.g(l_2.a, listener);
        }
        // Set as soon as the first query starts, not when it succeeds, so calls made while it is
        // pending do not query again.
        isFistTime = false;
    }

}
