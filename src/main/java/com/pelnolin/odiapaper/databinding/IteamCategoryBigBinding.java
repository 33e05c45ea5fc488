/*
 * Binds the iteam_category_big layout, a card with one image and one text, to typed view
 * references. Both inflate methods build the view tree and then call bind, while callers that
 * already hold an inflated root can call bind directly. bind finds each child by id below the root
 * and returns a binding only when every lookup succeeds; otherwise it throws, naming the id that
 * failed.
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

public final class IteamCategoryBigBinding implements ViewBinding {
  /**
   * Kept so that getRoot can return the same card the child views were found under.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView iteamCategoryBigImage;

  @NonNull
  public final TextView iteamCategoryBigText;

  private IteamCategoryBigBinding(@NonNull CardView rootView,
      @NonNull ImageView iteamCategoryBigImage, @NonNull TextView iteamCategoryBigText) {
    this.rootView = rootView;
    this.iteamCategoryBigImage = iteamCategoryBigImage;
    this.iteamCategoryBigText = iteamCategoryBigText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IteamCategoryBigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IteamCategoryBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply layout params for the root,
    // and addView below does the attaching when asked. If attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.iteam_category_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IteamCategoryBigBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iteam_category_big_image;
      ImageView iteamCategoryBigImage = rootView.findViewById(id);
      if (iteamCategoryBigImage == null) {
        break missingId;
      }

      id = R.id.iteam_category_big_text;
      TextView iteamCategoryBigText = rootView.findViewById(id);
      if (iteamCategoryBigText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView, so any other root type throws
      // ClassCastException here, even when both children were found.
      return new IteamCategoryBigBinding((CardView) rootView, iteamCategoryBigImage,
          iteamCategoryBigText);
    }
    // This line is reached only through a break, so id holds the first id whose lookup returned
    // null. For example, if the image is found but the text is not, the message names the text id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
