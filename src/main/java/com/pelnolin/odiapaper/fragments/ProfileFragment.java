/*
 * Inflates the profile layout and returns it as the fragment's view, with nothing else set up.
 */
package com.pelnolin.odiapaper.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelnolin.odiapaper.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileFragment extends Fragment {

    private View root;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_profile, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…rofile, container, false)");
        root = inflate;
        // checkNotNullExpressionValue above already throws on a null view, so in practice this
        // branch returns the inflated layout.
        if (inflate != null) {
            return inflate;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("root");
            throw null;
        }
    }
}
