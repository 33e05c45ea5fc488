/*
 * Binds the iteam_paper_two card layout to an image and a text field. It looks them up by the same
 * ids, paperOneImageView and paperOneTextView, that IteamPaperOneBinding uses, so renaming an id
 * affects both classes. The inflate methods inflate this layout and call bind, which returns a
 * binding or throws with the name of the first missing id.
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

public final class IteamPaperTwoBinding implements ViewBinding {
  /**
   * The card that getRoot returns, and the search root for both child lookups.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView paperOneImageView;

  @NonNull
  public final TextView paperOneTextView;

  private IteamPaperTwoBinding(@NonNull CardView rootView, @NonNull ImageView paperOneImageView,
      @NonNull TextView paperOneTextView) {
    this.rootView = rootView;
    this.paperOneImageView = paperOneImageView;
    this.paperOneTextView = paperOneTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IteamPaperTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IteamPaperTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates iteam_paper_two, not iteam_paper_one, although the ids looked up below are the
    // same. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.iteam_paper_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IteamPaperTwoBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.paperOneImageView;
      // A view with this id that is not an ImageView throws ClassCastException when assigned here.
      ImageView paperOneImageView = rootView.findViewById(id);
      if (paperOneImageView == null) {
        break missingId;
      }

      id = R.id.paperOneTextView;
      TextView paperOneTextView = rootView.findViewById(id);
      if (paperOneTextView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the iteam_paper_two root is not a CardView.
      return new IteamPaperTwoBinding((CardView) rootView, paperOneImageView, paperOneTextView);
    }
    // Reached only after a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
