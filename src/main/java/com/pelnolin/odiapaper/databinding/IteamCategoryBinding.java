/*
 * Wraps the iteam_category layout, a card with an image and a caption, in typed fields. Both
 * inflate methods inflate the layout and then call bind. bind finds the image first and then the
 * text below the given root, returns a binding when both exist, and otherwise throws with the
 * resource name of the first id it could not find.
 */
package com.pelnolin.odiapaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelnolin.odiapaper.R;

public final class IteamCategoryBinding implements ViewBinding {
  /**
   * The card returned by getRoot, the same view both children were looked up under.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iteamCategoryImage;

  @NonNull
  public final TextView iteamCategoryText;

  private IteamCategoryBinding(@NonNull CardView rootView, @NonNull ImageView iteamCategoryImage,
      @NonNull TextView iteamCategoryText) {
    this.rootView = rootView;
    this.iteamCategoryImage = iteamCategoryImage;
    this.iteamCategoryText = iteamCategoryText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IteamCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container supplies layout params and the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IteamCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this step; addView attaches the root when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.iteam_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IteamCategoryBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iteam_category_image;
      // findViewById searches the root and all of its descendants. A view with this id that is not
      // an ImageView fails with ClassCastException at this assignment.
      ImageView iteamCategoryImage = rootView.findViewById(id);
      if (iteamCategoryImage == null) {
        break missingId;
      }

      id = R.id.iteam_category_text;
      TextView iteamCategoryText = rootView.findViewById(id);
      if (iteamCategoryText == null) {
        break missingId;
      }

      // The root must be a CardView, because this cast fails for any other type.
      return new IteamCategoryBinding((CardView) rootView, iteamCategoryImage, iteamCategoryText);
    }
    // id still holds the value set before the lookup that failed, so the name in the message
    // points at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
