package com.pelnolin.odiapaper.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.pelnolin.odiapaper.Models.Logo;
import com.pelnolin.odiapaper.R;
import com.pelnolin.odiapaper.UtilityKt;
import com.pelnolin.odiapaper.adaptor.CategoryAdaptorSeeAllWebNews;

import h.f.c.f0.a;
import h.f.c.j0.h_2;
import h.f.e.i_2;

import k.p.b.g_2;

public final class SeeAllWebnewsCatagoryFragment extends Fragment {

    /**
     * Get instance for remote Config
     */
    private final h_2 remoteConfig = h.f.a.d.a.x0(a.a);

    /**
     * WebNews Catagory Recyclerview
     */
    private View root;
    private RecyclerView recyclerView;

    /**
     * Builds the category grid from the remote config key "catagory_name_logo", read as a Logo
     * array. It must run after recyclerView is assigned, or the field is still null.
     */
    private void setRecyclerView() {
        String webNewsCatagoryRVString = remoteConfig.d("catagory_name_logo");
        g_2.d(webNewsCatagoryRVString, "remoteConfig.getString(\"catagory_name_logo\")");

        Logo[] array = new i_2().b(webNewsCatagoryRVString, Logo[].class);

        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        manager.C1(0);
        manager.E1(2);

        recyclerView.setLayoutManager(manager);
        UtilityKt.rvItemAnimation(recyclerView);
        // requireActivity throws IllegalStateException when the fragment is detached. Here it only
        // runs from onCreateView, while the fragment is attached.
        f.n.b.d_2 activity = requireActivity();
        g_2.d(activity, "requireActivity()");
        g_2.d(array, "array");
        recyclerView.setAdapter(new CategoryAdaptorSeeAllWebNews(array,activity));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        g_2.e(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_see_all_webnews_catagory, container, false);
        g_2.d(inflate, "inflater.inflate(R.layou…tagory, container, false)");
        root = inflate;
        View findViewById = inflate.findViewById(R.id.SeeAllWebnewsCatagoryRV);
        g_2.d(findViewById, "root.findViewById(R.id.SeeAllWebnewsCatagoryRV)");
        recyclerView = (RecyclerView) findViewById;
        // Runs on every view creation, so each return to this screen builds a new adapter from the
        // current config value.
        setRecyclerView();
        if (root != null) {
            return root;
        } else {
            g_2.j("root");
            throw null;
        }
    }
}
