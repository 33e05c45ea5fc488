package com.pelnolin.odiapaper.fragments.PaperCatagory;

import androidx.lifecycle.LiveData;

import com.google.firebase.firestore.FirebaseFirestore;
import com.pelnolin.odiapaper.Paper;
import com.pelnolin.odiapaper.utlis.DocToObj;

import f.q.d0;
import f.q.t;

import h.f.a.c.m.j0;
import h.f.a.c.m.j_2;
import h.f.a.c.m.l_2;
import h.f.c.z.a0;
import h.f.c.z.z;
import h.g.a.g_2;

import java.util.ArrayList;
import java.util.List;

import k.c;
import k.p.a.a;

/**
 * Holds the papers for one date and paper name, plus a loading flag that starts true.
 */
public final class PaperCatagoryViewModel extends d0 {

    private final c db = g_2.H(new a<FirebaseFirestore>() {
        @Override
        public final FirebaseFirestore invoke() {
            return FirebaseFirestore.b();
        }
    });

    private final t<List<Paper>> _listPaper = new t<>();
    private final t<List<Paper>> paperList = _listPaper;
    private final t<Boolean> _isLoading;
    private final t<Boolean> isLoading;

    /**
     * The last date requested. Because it starts at "2020-01-01", a first request for that exact
     * date runs no query.
     */
    private String trydate = "2020-01-01";

    public final t<List<Paper>> getPaperList() {
        return paperList;
    }

    public PaperCatagoryViewModel() {
        _isLoading = new t<>();
        _isLoading.l(true);
        isLoading = _isLoading;

        _text = new t<>();
        _text.l("This is home Fragment");
        text = _text;
    }

    public final void getPapers(String date, String paperName) {
        k.p.b.g_2.e(date, "date");
        k.p.b.g_2.e(paperName, "paperName");
        // Only a change of date starts a query. A different paperName with the same date keeps the
        // earlier list.
        if (!date.equals(trydate)) {
            // Updated before the query completes, so repeating the same date while a query is
            // pending does not start a second one.
            trydate = date;
            // A new list for each query, so results replace the previous date's papers instead of
            // being appended.
            final List tempList = new ArrayList();
            j_2<a0> task = getDb().a("ePaper")
                    .o("paperDate", date)
                    .o("paperName", paperName)
                    .d();

            h.f.a.c.m.g_2<a0> listener=new h.f.a.c.m.g_2<a0>() {
                @Override
                public final void onSuccess(a0 docs) {
                    k.p.b.g_2.d(docs, "docs");
                    for (z doc : docs) {
                        Paper paper = new DocToObj().paper(doc);
                        tempList.add(paper);
                    }
                    _listPaper.l(tempList);
                    // isLoading is cleared only here, after the papers have been posted.
                    _isLoading.l(false);
                }
            };
            ((j0<a0>) task).g(l_2.a, listener);
        }

    }

    private final FirebaseFirestore getDb() {
        return (FirebaseFirestore) db.getValue();
    }

    private final t<String> _text;
    private final LiveData<String> text;

    public final LiveData<String> getText() {
        return text;
    }

    public final t<Boolean> isLoading() {
        return isLoading;
    }
}
