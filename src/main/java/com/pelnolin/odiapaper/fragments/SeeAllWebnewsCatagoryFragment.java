/*
 * Shows the web-news categories as a centered grid of logos built from the remote config value
 * "catagory_name_logo". onCreateView inflates the layout, finds the RecyclerView and then calls
 * setRecyclerView. setRecyclerView parses the JSON into Logo objects with Gson and hands them,
 * with the host activity, to CategoryAdaptorSeeAllWebNews. The grid reflects whatever remote
 * config values are active when the view is created, since nothing here fetches or refreshes them.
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
import com.pelnolin.odiapaper.Models.Logo;
import com.pelnolin.odiapaper.R;
import com.pelnolin.odiapaper.UtilityKt;
import com.pelnolin.odiapaper.adaptor.CategoryAdaptorSeeAllWebNews;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class SeeAllWebnewsCatagoryFragment extends Fragment {

    /**
     * Get instance for remote Config
     */
    private final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    /**
     * WebNews Catagory Recyclerview
     */
    private View root;
    private RecyclerView recyclerView;

    private void setRecyclerView() {
        String webNewsCatagoryRVString = remoteConfig.getString("catagory_name_logo");
        Intrinsics.checkNotNullExpressionValue(webNewsCatagoryRVString, "remoteConfig.getString(\"catagory_name_logo\")");

        // Expects a JSON array whose elements map onto Logo; if fromJson returns null, the null
        // check just before the adapter throws.
        Logo[] array = new Gson().fromJson(webNewsCatagoryRVString, Logo[].class);

        // Items are laid out left to right in rows, and each row is centered.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setJustifyContent(JustifyContent.CENTER);

        recyclerView.setLayoutManager(manager);
        UtilityKt.rvItemAnimation(recyclerView);
        // requireActivity throws if the fragment is not attached to an activity.
        androidx.fragment.app.FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        Intrinsics.checkNotNullExpressionValue(array, "array");
        recyclerView.setAdapter(new CategoryAdaptorSeeAllWebNews(array,activity));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_see_all_webnews_catagory, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…tagory, container, false)");
        root = inflate;
        View findViewById = inflate.findViewById(R.id.SeeAllWebnewsCatagoryRV);
        Intrinsics.checkNotNullExpressionValue(findViewById, "root.findViewById(R.id.SeeAllWebnewsCatagoryRV)");
        recyclerView = (RecyclerView) findViewById;
        // Must run after recyclerView is assigned, since setRecyclerView uses the field directly.
        setRecyclerView();
        if (root != null) {
            return root;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("root");
            throw null;
        }
    }
}
