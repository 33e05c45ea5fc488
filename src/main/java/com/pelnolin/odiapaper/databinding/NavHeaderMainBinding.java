/*
 * Binds the nav_header_main layout, whose root is a ScrollView, to its profile image and
 * display-name text. inflate builds the tree and hands it to bind, which returns a binding only
 * when both ids are found and otherwise throws naming the missing one.
 */
package com.pelnolin.odiapaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelnolin.odiapaper.R;

public final class NavHeaderMainBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView civProfile;

  @NonNull
  public final TextView txtDisplayName;

  private NavHeaderMainBinding(@NonNull ScrollView rootView, @NonNull ImageView civProfile,
      @NonNull TextView txtDisplayName) {
    this.rootView = rootView;
    this.civProfile = civProfile;
    this.txtDisplayName = txtDisplayName;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    // Attaching requires a non-null parent. The inflater still receives the parent, so the root
    // gets layout params from it either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // civProfile is checked first, so if both views are absent the error names civProfile only.
    missingId: {
      id = R.id.civProfile;
      ImageView civProfile = rootView.findViewById(R.id.civProfile);
      if (civProfile == null) {
        break missingId;
      }

      id = R.id.txtDisplayName;
      TextView txtDisplayName = rootView.findViewById(R.id.txtDisplayName);
      if (txtDisplayName == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView; another root class throws
      // ClassCastException here.
      return new NavHeaderMainBinding((ScrollView) rootView, civProfile, txtDisplayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
