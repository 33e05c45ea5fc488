/*
 * Binds the iteam_webnews_list_one layout, whose root is a LinearLayout, to seven typed child
 * views: an icon, two containers and four text views. The inflate methods inflate the layout and
 * call bind. bind looks the children up in a fixed order (ivIcon, llBottom, llImage,
 * tvDescription, tvDuration, tvName, tvType) and throws at the first one that is missing, naming
 * its id.
 */
package com.pelnolin.odiapaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelnolin.odiapaper.R;

public final class IteamWebnewsListOneBinding implements ViewBinding {
  /**
   * The LinearLayout that getRoot returns and that every child lookup searches.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Declared as a RelativeLayout, so the view with id llImage must be a RelativeLayout or a
   * subclass of it.
   */
  @NonNull
  public final RelativeLayout llImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  private IteamWebnewsListOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout llImage,
      @NonNull TextView tvDescription, @NonNull TextView tvDuration, @NonNull TextView tvName,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llBottom = llBottom;
    this.llImage = llImage;
    this.tvDescription = tvDescription;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IteamWebnewsListOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IteamWebnewsListOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done by addView below. That call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.iteam_webnews_list_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IteamWebnewsListOneBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llImage;
      // The generic findViewById casts to the variable's type, so llImage must be a RelativeLayout
      // here even though llBottom above is a LinearLayout.
      RelativeLayout llImage = rootView.findViewById(id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // This is the last of the seven lookups. For example, if tvDuration and tvType are both
      // missing, the error names tvDuration, because it comes first.
      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new IteamWebnewsListOneBinding((LinearLayout) rootView, ivIcon, llBottom, llImage,
          tvDescription, tvDuration, tvName, tvType);
    }
    // id holds the first id whose lookup returned null, and that id is the only one named in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
