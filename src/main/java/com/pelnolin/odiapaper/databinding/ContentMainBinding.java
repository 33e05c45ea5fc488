/*
 * Inflates content_main, whose root must be a RelativeLayout, and binds the one LinearLayout found
 * under id facebook_banner_container. AppBarMainBinding also calls bind on the view it finds under
 * main1. So this class binds both a freshly inflated tree and a tree already inside a parent
 * layout.
 */
package com.pelnolin.odiapaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelnolin.odiapaper.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout facebookBannerContainer;

  private ContentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout facebookBannerContainer) {
    this.rootView = rootView;
    this.facebookBannerContainer = facebookBannerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.facebook_banner_container;
      // When this id is absent, id still holds it as control reaches the throw, giving a message
      // that ends in id/facebook_banner_container.
      LinearLayout facebookBannerContainer = rootView.findViewById(id);
      if (facebookBannerContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is handed a view of another class, such
      // as a main1 view whose root is not a RelativeLayout.
      return new ContentMainBinding((RelativeLayout) rootView, facebookBannerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
