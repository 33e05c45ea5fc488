/*
 * Gives typed access to the iteam_rasifala_cardview card: a name, a description, an image and a
 * Lottie animation view. The inflate methods inflate the layout and pass its root to bind. bind
 * looks up rasi_description, rasi_icon_whatsapp_sahre, rasi_image and rasi_name in that order and
 * stops at the first one that is missing, so when several are absent only the earliest is
 * reported.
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

import com.airbnb.lottie.LottieAnimationView;
import com.pelnolin.odiapaper.R;

public final class IteamRasifalaCardviewBinding implements ViewBinding {
  /**
   * The card that getRoot returns and that all four lookups search under.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView rasiDescription;

  /**
   * A LottieAnimationView from the Lottie library, not a plain ImageView, so the layout must
   * declare that class for this id.
   */
  @NonNull
  public final LottieAnimationView rasiIconWhatsappSahre;

  @NonNull
  public final ImageView rasiImage;

  @NonNull
  public final TextView rasiName;

  private IteamRasifalaCardviewBinding(@NonNull CardView rootView,
      @NonNull TextView rasiDescription, @NonNull LottieAnimationView rasiIconWhatsappSahre,
      @NonNull ImageView rasiImage, @NonNull TextView rasiName) {
    this.rootView = rootView;
    this.rasiDescription = rasiDescription;
    this.rasiIconWhatsappSahre = rasiIconWhatsappSahre;
    this.rasiImage = rasiImage;
    this.rasiName = rasiName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IteamRasifalaCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IteamRasifalaCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, and addView attaches afterwards. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.iteam_rasifala_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IteamRasifalaCardviewBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.rasi_description;
      TextView rasiDescription = rootView.findViewById(id);
      if (rasiDescription == null) {
        break missingId;
      }

      id = R.id.rasi_icon_whatsapp_sahre;
      // The variable's type decides the cast, so a view with this id that is not a
      // LottieAnimationView throws ClassCastException at this assignment.
      LottieAnimationView rasiIconWhatsappSahre = rootView.findViewById(id);
      if (rasiIconWhatsappSahre == null) {
        break missingId;
      }

      id = R.id.rasi_image;
      ImageView rasiImage = rootView.findViewById(id);
      if (rasiImage == null) {
        break missingId;
      }

      // This is the last lookup. If only rasi_name is missing, the error names it, after the three
      // earlier lookups have succeeded.
      id = R.id.rasi_name;
      TextView rasiName = rootView.findViewById(id);
      if (rasiName == null) {
        break missingId;
      }

      // A root that is not a CardView fails at this cast, even after all four lookups have
      // succeeded.
      return new IteamRasifalaCardviewBinding((CardView) rootView, rasiDescription,
          rasiIconWhatsappSahre, rasiImage, rasiName);
    }
    // id holds the id from the lookup that broke out, which getResourceName turns into the name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
