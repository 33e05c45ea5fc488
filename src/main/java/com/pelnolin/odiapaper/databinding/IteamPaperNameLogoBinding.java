/*
 * Wraps the iteam_paper_name_logo layout, whose root view is itself the logo image, so no child
 * lookup is done. The inflate methods hand the inflated root to bind, which checks it for null and
 * casts it.
 */
package com.pelnolin.odiapaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelnolin.odiapaper.R;

public final class IteamPaperNameLogoBinding implements ViewBinding {
  /**
   * Holds the same object as paperLogoImageView.
   */
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView paperLogoImageView;

  private IteamPaperNameLogoBinding(@NonNull ImageView rootView,
      @NonNull ImageView paperLogoImageView) {
    this.rootView = rootView;
    this.paperLogoImageView = paperLogoImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IteamPaperNameLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the image is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IteamPaperNameLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. If attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.iteam_paper_name_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IteamPaperNameLogoBinding bind(@NonNull View rootView) {
    // No findViewById call runs here, so a null root is reported by this check, with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the logo, so both fields end up pointing to one ImageView. A root of any other
    // type throws ClassCastException.
    ImageView paperLogoImageView = (ImageView) rootView;

    return new IteamPaperNameLogoBinding((ImageView) rootView, paperLogoImageView);
  }
}
