/*
 * Binds the layout_profile screen, whose root is a ScrollView, to seven typed views: two images, a
 * TextView named materialButton and four EditTexts. The inflate methods inflate the layout and
 * call bind, which must find every view for a binding to be returned. Lookups run in the order
 * ic_camera, materialButton, profileAddressET, profileEmailET, profileImageView, profileMobliNoET,
 * profileUserNameET, and the first missing id in that order is the one reported in the thrown
 * error.
 */
package com.pelnolin.odiapaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelnolin.odiapaper.R;

public final class LayoutProfileBinding implements ViewBinding {
  /**
   * The ScrollView that getRoot returns and that all seven lookups search under.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView icCamera;

  /**
   * Declared as a TextView despite its name, so the view with id materialButton must be a TextView
   * or a subclass of it.
   */
  @NonNull
  public final TextView materialButton;

  @NonNull
  public final EditText profileAddressET;

  @NonNull
  public final EditText profileEmailET;

  @NonNull
  public final ImageView profileImageView;

  @NonNull
  public final EditText profileMobliNoET;

  @NonNull
  public final EditText profileUserNameET;

  private LayoutProfileBinding(@NonNull ScrollView rootView, @NonNull ImageView icCamera,
      @NonNull TextView materialButton, @NonNull EditText profileAddressET,
      @NonNull EditText profileEmailET, @NonNull ImageView profileImageView,
      @NonNull EditText profileMobliNoET, @NonNull EditText profileUserNameET) {
    this.rootView = rootView;
    this.icCamera = icCamera;
    this.materialButton = materialButton;
    this.profileAddressET = profileAddressET;
    this.profileEmailET = profileEmailET;
    this.profileImageView = profileImageView;
    this.profileMobliNoET = profileMobliNoET;
    this.profileUserNameET = profileUserNameET;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only, and attaching happens through addView. That call
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ic_camera;
      // Note that the resource id is ic_camera while the field is icCamera, so a search for either
      // name alone misses the other.
      ImageView icCamera = rootView.findViewById(id);
      if (icCamera == null) {
        break missingId;
      }

      id = R.id.materialButton;
      TextView materialButton = rootView.findViewById(id);
      if (materialButton == null) {
        break missingId;
      }

      id = R.id.profileAddressET;
      // The EditText type comes from this variable, so a view with this id of any other class
      // throws ClassCastException at this assignment.
      EditText profileAddressET = rootView.findViewById(id);
      if (profileAddressET == null) {
        break missingId;
      }

      id = R.id.profileEmailET;
      EditText profileEmailET = rootView.findViewById(id);
      if (profileEmailET == null) {
        break missingId;
      }

      id = R.id.profileImageView;
      ImageView profileImageView = rootView.findViewById(id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.profileMobliNoET;
      EditText profileMobliNoET = rootView.findViewById(id);
      if (profileMobliNoET == null) {
        break missingId;
      }

      // This is the last lookup. For example, if profileEmailET and profileUserNameET are both
      // missing, the error names profileEmailET, because it is checked first.
      id = R.id.profileUserNameET;
      EditText profileUserNameET = rootView.findViewById(id);
      if (profileUserNameET == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException after all seven
      // lookups have succeeded.
      return new LayoutProfileBinding((ScrollView) rootView, icCamera, materialButton,
          profileAddressET, profileEmailET, profileImageView, profileMobliNoET, profileUserNameET);
    }
    // id holds the first id whose lookup returned null. Only that id is named, so fixing it can
    // reveal a later missing view on the next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
