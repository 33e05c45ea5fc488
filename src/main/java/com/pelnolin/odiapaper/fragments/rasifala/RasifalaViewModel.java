package com.pelnolin.odiapaper.fragments.rasifala;

import com.google.firebase.firestore.FirebaseFirestore;

import f.q.d0;
import f.q.t;

import h.f.c.z.a0;
import h.f.c.z.h_2;
import h.f.c.z.i_2;
import h.f.c.z.m_2;
import h.f.c.z.y;
import h.f.c.z.z;

import k.p.b.g_2;

/**
 * Holds the newest "rasiFala" document from Firestore so the UI can observe it through
 * getDocSnap().
 */
public final class RasifalaViewModel extends d0 {
    private final FirebaseFirestore db;

    private final t<h_2> docSnap;

    public final t<h_2> getDocSnap() {
        return this.docSnap;
    }

    /**
     * The snapshot listener is registered once, here, so every instance starts listening as soon
     * as it is created.
     */
    public RasifalaViewModel() {
        FirebaseFirestore firestore = FirebaseFirestore.b();
        g_2.b(firestore, "FirebaseFirestore.getInstance()");
        this.db = firestore;
        this.docSnap = new t<>();
        // Listen to the newest "rasiFala" document (highest id) and publish it
        y query = this.db.a("rasiFala").h("id", y.a.DESCENDING).f(1L);
        i_2 listener = new i_2<a0>() {
            @Override
            public final void onEvent(a0 snapshots, m_2 error) {
                // A null snapshot publishes nothing, so observers keep whatever document they last
                // received.
                if (snapshots != null) {
                    // Each document in the snapshot is published in turn, and the last one
                    // published is what observers end up holding.
                    for (z document : snapshots) {
                        RasifalaViewModel.this.getDocSnap().l(document);
                    }
                }
            }
        };
        query.a(h.f.c.z.t.EXCLUDE, listener);
    }
}
