/*
 * Inflates app_bar_main and binds its CoordinatorLayout root, its toolbar, and a nested
 * ContentMainBinding built over the view found under id main1. Bind resolves main1 first and
 * passes it to ContentMainBinding.bind. As a result, a fault inside that nested layout surfaces
 * before the toolbar is looked up.
 */
package com.pelnolin.odiapaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.pelnolin.odiapaper.R;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentMainBinding main1;

  @NonNull
  public final Toolbar toolbar;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentMainBinding main1, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.main1 = main1;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.main1;
      // Looked up as a plain View because the nested binding, not this class, decides which root
      // type the view must have.
      View main1 = rootView.findViewById(id);
      if (main1 == null) {
        break missingId;
      }
      // ContentMainBinding.bind casts main1 to RelativeLayout and throws for its own missing
      // children, so a bad nested tree fails here with that class's message.
      ContentMainBinding binding_main1 = ContentMainBinding.bind(main1);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new AppBarMainBinding((CoordinatorLayout) rootView, binding_main1, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
