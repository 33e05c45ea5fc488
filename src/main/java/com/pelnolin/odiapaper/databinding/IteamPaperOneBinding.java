/*
 * Binds the iteam_paper_one card, holding one image and one text, to typed fields. The inflate
 * methods build the tree and then call bind. bind finds paperOneImageView and then
 * paperOneTextView below the root, and either returns a binding or throws, naming the first id
 * that was not found.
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

public final class IteamPaperOneBinding implements ViewBinding {
  /**
   * The card that getRoot returns, and the view both children are searched under.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView paperOneImageView;

  @NonNull
  public final TextView paperOneTextView;

  private IteamPaperOneBinding(@NonNull CardView rootView, @NonNull ImageView paperOneImageView,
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
  public static IteamPaperOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IteamPaperOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only, and addView attaches when asked. A true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.iteam_paper_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IteamPaperOneBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.paperOneImageView;
      // findViewById also checks the root itself. A matching view that is not an ImageView throws
      // ClassCastException at this assignment.
      ImageView paperOneImageView = rootView.findViewById(id);
      if (paperOneImageView == null) {
        break missingId;
      }

      id = R.id.paperOneTextView;
      TextView paperOneTextView = rootView.findViewById(id);
      if (paperOneTextView == null) {
        break missingId;
      }

      // The layout root must be a CardView, or this cast throws.
      return new IteamPaperOneBinding((CardView) rootView, paperOneImageView, paperOneTextView);
    }
    // id is the one whose lookup returned null; for example, the text id when only the image
    // exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
