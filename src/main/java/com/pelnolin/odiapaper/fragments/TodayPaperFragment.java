/*
 * Shows today's papers as a centered grid built from the remote config value "today_paper".
 * onCreateView inflates the layout, finds the RecyclerView and calls setTodayPaperRV.
 * setTodayPaperRV parses the JSON into TodayPaper objects with Gson and passes them, with the host
 * activity, to TodayPaperAdaptorAll. Values are read from remote config as they stand when the
 * view is created.
 */
package com.pelnolin.odiapaper.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.pelnolin.odiapaper.R;
import com.pelnolin.odiapaper.TodayPaper;
import com.pelnolin.odiapaper.adaptor.TodayPaperAdaptorAll;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class TodayPaperFragment extends Fragment {

    /**
    * Get instance for remote Config
    */
    private final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    /**
     * TodayPaper Reyclerview
     */
    private View root;
    private RecyclerView todayPaperRV;

    private void setTodayPaperRV() {
        String todayPaperString = remoteConfig.getString("today_paper");
        Intrinsics.checkNotNullExpressionValue(todayPaperString, "remoteConfig.getString(\"today_paper\")");

        // If fromJson returns null, the null check before the adapter throws instead of leaving an
        // empty list.
        TodayPaper[] array = new Gson().fromJson(todayPaperString, TodayPaper[].class);
        // Stops this list from dispatching nested scroll events to a scrolling parent.
        todayPaperRV.setNestedScrollingEnabled(false);
        // Items are laid out in rows, and each row is centered.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.CENTER);

        todayPaperRV.setLayoutManager(manager);
        androidx.fragment.app.FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        Intrinsics.checkNotNullExpressionValue(array, "array");
        todayPaperRV.setAdapter(new TodayPaperAdaptorAll(array, activity));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_today_paper, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…_paper, container, false)");
        root = inflate;
        View findViewById = inflate.findViewById(R.id.todayPaperFragmentRV);
        Intrinsics.checkNotNullExpressionValue(findViewById, "root.findViewById(R.id.todayPaperFragmentRV)");
        todayPaperRV = (RecyclerView) findViewById;
        // Runs after todayPaperRV is assigned, which setTodayPaperRV needs.
        setTodayPaperRV();
        // root was set from a view that was already checked non-null, so this returns it.
        if (root != null) {
            return root;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("root");
            throw null;
        }
    }

}
