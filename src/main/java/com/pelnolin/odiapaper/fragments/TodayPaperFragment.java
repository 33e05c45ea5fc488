package com.pelnolin.odiapaper.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.pelnolin.odiapaper.R;
import com.pelnolin.odiapaper.TodayPaper;
import com.pelnolin.odiapaper.adaptor.TodayPaperAdaptorAll;

import h.f.c.f0.a;
import h.f.c.j0.h_2;
import h.f.e.i_2;

import k.p.b.g_2;

public final class TodayPaperFragment extends Fragment {

    /**
    * Get instance for remote Config
    */
    private final h_2 remoteConfig = h.f.a.d.a.x0(a.a);

    /**
     * TodayPaper Reyclerview
     */
    private View root;
    private RecyclerView todayPaperRV;

    /**
     * Same steps as the category grid, but reads the "today_paper" key into TodayPaper items.
     */
    private void setTodayPaperRV() {
        String todayPaperString = remoteConfig.d("today_paper");
        g_2.d(todayPaperString, "remoteConfig.getString(\"today_paper\")");

        TodayPaper[] array = new i_2().b(todayPaperString, TodayPaper[].class);
        // Nested scrolling is off, so this list sends no nested scroll events to an enclosing
        // scrolling parent.
        todayPaperRV.setNestedScrollingEnabled(false);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        manager.C1(0);
        manager.E1(2);

        todayPaperRV.setLayoutManager(manager);
        f.n.b.d_2 activity = requireActivity();
        g_2.d(activity, "requireActivity()");
        g_2.d(array, "array");
        todayPaperRV.setAdapter(new TodayPaperAdaptorAll(array, activity));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g_2.e(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_today_paper, container, false);
        g_2.d(inflate, "inflater.inflate(R.layou…_paper, container, false)");
        root = inflate;
        View findViewById = inflate.findViewById(R.id.todayPaperFragmentRV);
        g_2.d(findViewById, "root.findViewById(R.id.todayPaperFragmentRV)");
        todayPaperRV = (RecyclerView) findViewById;
        // Must follow the assignment of todayPaperRV, which this method dereferences.
        setTodayPaperRV();
        if (root != null) {
            return root;
        } else {
            g_2.j("root");
            throw null;
        }
    }

}
