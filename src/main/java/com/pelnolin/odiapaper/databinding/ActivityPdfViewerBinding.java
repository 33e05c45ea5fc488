/*
 * Inflates the activity_pdf_viewer layout and holds typed references to its floating action
 * button, linear progress indicator and ViewPager. inflate always inflates without attaching, adds
 * the root to parent only when attachToParent is true, and then calls bind. bind looks the three
 * views up in a fixed order inside a labeled block. The first one missing breaks out, and its
 * resource name goes into the thrown NullPointerException. The root is cast to ConstraintLayout,
 * so a layout with another root type fails with ClassCastException.
 */
package com.pelnolin.odiapaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.pelnolin.odiapaper.R;

public final class ActivityPdfViewerBinding {
    private final ConstraintLayout rootView;

    public final FloatingActionButton floatingActionButton3;

    public final LinearProgressIndicator linearProgressIndicator;

    public final ViewPager viewPager;

    private ActivityPdfViewerBinding(ConstraintLayout rootView,
            FloatingActionButton floatingActionButton3,
            LinearProgressIndicator linearProgressIndicator, ViewPager viewPager) {
        this.rootView = rootView;
        this.floatingActionButton3 = floatingActionButton3;
        this.linearProgressIndicator = linearProgressIndicator;
        this.viewPager = viewPager;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityPdfViewerBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, the root is created standalone and left unattached.
        return inflate(inflater, null, false);
    }

    public static ActivityPdfViewerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The third argument is always false; attaching is done by hand in the next step so that
        // bind runs the same way in both cases.
        View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPdfViewerBinding bind(View rootView) {
        int id;
        missingId: {
            // Each lookup first stores its id in id, so the error path below can report exactly
            // which view was absent.
            id = R.id.floatingActionButton3;
            FloatingActionButton floatingActionButton3 = rootView.findViewById(id);
            if (floatingActionButton3 == null) {
                break missingId;
            }

            id = R.id.linearProgressIndicator;
            LinearProgressIndicator linearProgressIndicator = rootView.findViewById(id);
            if (linearProgressIndicator == null) {
                break missingId;
            }

            id = R.id.viewPager;
            // Reached only when both earlier views were found, so all three references are
            // non-null when the binding is built.
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityPdfViewerBinding((ConstraintLayout) rootView,
                    floatingActionButton3, linearProgressIndicator, viewPager);
        }
        // For example, if only linearProgressIndicator is missing, id holds
        // R.id.linearProgressIndicator and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
