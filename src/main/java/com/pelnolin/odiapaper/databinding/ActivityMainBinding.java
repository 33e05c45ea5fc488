/*
 * Inflates the activity_main layout and holds typed references to its views. Both inflate
 * overloads inflate without attaching, add the root to parent only when asked, and hand the root
 * to bind. bind finds app_bar_main, which it wraps in its own AppBarMainBinding, and nav_view. If
 * either is missing, the labeled block is left and a NullPointerException names that view's
 * resource. The root must itself be a DrawerLayout, stored as both rootView and drawerLayout.
 */
package com.pelnolin.odiapaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.pelnolin.odiapaper.R;

public final class ActivityMainBinding {
    private final DrawerLayout rootView;

    public final AppBarMainBinding appBarMain;

    public final DrawerLayout drawerLayout;

    public final NavigationView navView;

    private ActivityMainBinding(DrawerLayout rootView, AppBarMainBinding appBarMain,
            DrawerLayout drawerLayout, NavigationView navView) {
        this.rootView = rootView;
        this.appBarMain = appBarMain;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }

    public DrawerLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so no parent is needed and the returned root is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // Passing true with a null parent would throw at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.app_bar_main;
            View appBarMain = rootView.findViewById(id);
            if (appBarMain == null) {
                break missingId;
            }
            AppBarMainBinding binding_appBarMain = AppBarMainBinding.bind(appBarMain);
            // The cast throws ClassCastException if the layout's root is not a DrawerLayout.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.nav_view;
            NavigationView navView = rootView.findViewById(id);
            if (navView == null) {
                break missingId;
            }

            return new ActivityMainBinding((DrawerLayout) rootView, binding_appBarMain,
                    drawerLayout, navView);
        }
        // id still holds the last id tried; for example, if nav_view is missing, the message names
        // nav_view and not app_bar_main.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
