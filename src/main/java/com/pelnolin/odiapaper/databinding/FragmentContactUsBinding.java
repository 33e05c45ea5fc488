/*
 * Inflates fragment_contact_us, which needs a FrameLayout root, and binds one ImageView and six
 * TextViews found under it by id. Both inflate overloads only build the tree and then delegate to
 * bind. Bind performs every lookup and either returns a complete binding or throws naming the
 * first id it could not find. The fields are public and final, so callers read the widgets
 * directly but cannot replace them.
 */
package com.pelnolin.odiapaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelnolin.odiapaper.R;

public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView odiaepaperboy;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  private FragmentContactUsBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView2,
      @NonNull TextView odiaepaperboy, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.odiaepaperboy = odiaepaperboy;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach off lets that parent generate the root's layout
    // parameters without adding the root yet; the addView below then attaches only when asked.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order is imageView2, odiaepaperboy, then textView10, 11, 12, 8 and 9. It
      // follows the field order rather than the numeric suffixes, and it decides which missing id
      // is reported first.
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.odiaepaperboy;
      TextView odiaepaperboy = rootView.findViewById(id);
      if (odiaepaperboy == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point; the only thing that can still fail
      // is the FrameLayout cast of the root, which throws ClassCastException.
      return new FragmentContactUsBinding((FrameLayout) rootView, imageView2, odiaepaperboy,
          textView10, textView11, textView12, textView8, textView9);
    }
    // Resolves the saved id through the root's resources; for a tree that lacks textView8 but
    // holds all the views looked up before it, the message ends in id/textView8.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
