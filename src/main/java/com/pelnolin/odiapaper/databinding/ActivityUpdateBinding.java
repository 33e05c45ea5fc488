/*
 * Inflates the activity_update layout and wraps its root, which is cast to ConstraintLayout. No
 * child views are looked up, so bind only checks that the root is not null.
 */
package com.pelnolin.odiapaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnolin.odiapaper.R;

public final class ActivityUpdateBinding {
    private final ConstraintLayout rootView;

    private ActivityUpdateBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityUpdateBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root is returned unattached.
        return inflate(inflater, null, false);
    }

    public static ActivityUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityUpdateBinding bind(View rootView) {
        // This is the only check here; with no child ids to verify, a null root is the one failure
        // bind reports.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new ActivityUpdateBinding((ConstraintLayout) rootView);
    }
}
