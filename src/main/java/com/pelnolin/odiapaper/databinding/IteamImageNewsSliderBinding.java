/*
 * Gives typed access to the iteam_image_news_slider card: one image and two text views. The
 * inflate methods inflate the layout and pass the root to bind, which looks up img,
 * newsProviderName and tvExerciseName in that order. The first lookup that returns null stops the
 * search, and that view's resource name is thrown, so later views are never checked.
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

public final class IteamImageNewsSliderBinding implements ViewBinding {
  /**
   * The card that is both the return value of getRoot and the search root for the three children.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView newsProviderName;

  @NonNull
  public final TextView tvExerciseName;

  private IteamImageNewsSliderBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull TextView newsProviderName, @NonNull TextView tvExerciseName) {
    this.rootView = rootView;
    this.img = img;
    this.newsProviderName = newsProviderName;
    this.tvExerciseName = tvExerciseName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IteamImageNewsSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IteamImageNewsSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets it supply layout params. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.iteam_image_news_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IteamImageNewsSliderBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.img;
      // The generic findViewById takes its type from this variable, so a view with this id that is
      // not an ImageView throws ClassCastException here.
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.newsProviderName;
      TextView newsProviderName = rootView.findViewById(id);
      if (newsProviderName == null) {
        break missingId;
      }

      // This is checked last, so if both earlier views exist and this one does not, the error
      // names tvExerciseName.
      id = R.id.tvExerciseName;
      TextView tvExerciseName = rootView.findViewById(id);
      if (tvExerciseName == null) {
        break missingId;
      }

      // Any root that is not a CardView throws ClassCastException at this cast.
      return new IteamImageNewsSliderBinding((CardView) rootView, img, newsProviderName,
          tvExerciseName);
    }
    // id holds the id of the lookup that broke out of the block, and getResourceName turns it into
    // the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
