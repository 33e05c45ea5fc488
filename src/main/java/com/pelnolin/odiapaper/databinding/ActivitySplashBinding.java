/*
 * Inflates the activity_splash layout and holds typed references to its logo image view and
 * version-name text view. inflate inflates without attaching, adds the root to parent on request
 * and then calls bind. bind checks the two ids in order and, at the first one missing, throws a
 * NullPointerException naming it. The root is cast to ConstraintLayout.
 */
package com.pelnolin.odiapaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelnolin.odiapaper.R;

public final class ActivitySplashBinding {
    private final ConstraintLayout rootView;

    public final ImageView logoImageViewSplashScreen;

    public final TextView versionNameTV;

    private ActivitySplashBinding(ConstraintLayout rootView,
            ImageView logoImageViewSplashScreen, TextView versionNameTV) {
        this.rootView = rootView;
        this.logoImageViewSplashScreen = logoImageViewSplashScreen;
        this.versionNameTV = versionNameTV;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        // Uses a null parent and false, so a caller without a container gets an unattached root.
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashBinding bind(View rootView) {
        int id;
        missingId: {
            // The logo is checked first, so if both views are missing the error names
            // logo_image_view_splash_screen.
            id = R.id.logo_image_view_splash_screen;
            ImageView logoImageViewSplashScreen = rootView.findViewById(id);
            if (logoImageViewSplashScreen == null) {
                break missingId;
            }

            id = R.id.versionNameTV;
            TextView versionNameTV = rootView.findViewById(id);
            if (versionNameTV == null) {
                break missingId;
            }

            return new ActivitySplashBinding((ConstraintLayout) rootView, logoImageViewSplashScreen,
                    versionNameTV);
        }
        // getResourceName turns the last assigned id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
