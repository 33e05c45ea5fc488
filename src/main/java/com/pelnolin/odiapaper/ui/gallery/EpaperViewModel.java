package com.pelnolin.odiapaper.ui.gallery;

import com.google.firebase.firestore.FirebaseFirestore;
import com.pelnolin.odiapaper.PaperPdf;
import com.pelnolin.odiapaper.other.CONSTANTSKt;

import f.q.d0;
import f.q.t;

import h.f.a.c.m.j0;
import h.f.a.c.m.j_2;
import h.f.a.c.m.l_2;
import h.f.c.z.a0;
import h.g.a.g_2;

import java.util.Collections;
import java.util.List;

import k.c;

/**
 * Holds today's and yesterday's Bhubaneswar papers, each ordered by paper priority.
 */
public final class EpaperViewModel extends d0 {

    private final c db = g_2.H(() -> FirebaseFirestore.b());
    private final t<List<PaperPdf>> _todayPaperList = new t<>();
    /**
     * Same object as _todayPaperList, so whatever the fetch hands to it is what this getter's
     * holder carries.
     */
    private final t<List<PaperPdf>> todayPaperList = _todayPaperList;

    private final t<List<PaperPdf>> _yesterdayPaperList = new t<>();
    private final t<List<PaperPdf>> yesterdayPaperList = _yesterdayPaperList;

    private final FirebaseFirestore getDb() {
        return (FirebaseFirestore) db.getValue();
    }

    public final t<List<PaperPdf>> getTodayPaperList_2() {
        return todayPaperList;
    }

    public final t<List<PaperPdf>> getYesterdayPaperList_2() {
        return yesterdayPaperList;
    }

    /**
     * Returns nothing. The sorted list is passed later to _todayPaperList, the object that
     * getTodayPaperList_2() returns.
     */
    public final void getTodayPaperList() {
        // The date comes from CONSTANTSKt and is fixed when that class loads, so a long-running
        // model keeps asking for the same day.
        j_2<a0> task = getDb().a("papers")
                .o("paperDate", CONSTANTSKt.getTODAY_STRING())
                .o("edName", "bhubaneswar")
                .d();
        h.f.a.c.m.g_2<a0> listener = docs -> {
            List<PaperPdf> paperlist = docs.f(PaperPdf.class);
            // sorted in place by paper priority
            if (paperlist.size() > 1) {
                Collections.sort(paperlist,
                        (first, second) -> g_2.l(first.getPaperPriority(), second.getPaperPriority()));
            }
            _todayPaperList.l(paperlist);
        };
        ((j0) task).g(l_2.a, listener);
    }

    /**
     * Works like getTodayPaperList but uses yesterday's date string and leaves the fetched list
     * unchanged.
     */
    public final void getYesterdayPaperList() {
        j_2<a0> task = getDb().a("papers")
                .o("paperDate", CONSTANTSKt.getYESTERDAY_STRING())
                .o("edName", "bhubaneswar")
                .d();
        h.f.a.c.m.g_2<a0> listener = docs -> {
            // sorted copy by paper priority
            List<PaperPdf> paperlist = k.l.g_2.i(docs.f(PaperPdf.class),
                    (first, second) -> g_2.l(first.getPaperPriority(), second.getPaperPriority()));
            _yesterdayPaperList.l(paperlist);
        };
        ((j0) task).g(l_2.a, listener);
    }
}
