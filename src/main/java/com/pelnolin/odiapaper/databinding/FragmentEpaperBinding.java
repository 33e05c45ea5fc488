/*
 * Inflates fragment_epaper and binds its ConstraintLayout root together with two RecyclerViews
 * found by id, exposed as EpaperTodayaPaper and EpaperYesterDayPaper. Bind looks them up in that
 * order and throws a NullPointerException naming the first one that is absent. Callers of either
 * inflate overload can therefore use both lists without null checks.
 */
package com.pelnolin.odiapaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelnolin.odiapaper.R;

public final class FragmentEpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView EpaperTodayaPaper;

  @NonNull
  public final RecyclerView EpaperYesterDayPaper;

  private FragmentEpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView EpaperTodayaPaper, @NonNull RecyclerView EpaperYesterDayPaper) {
    this.rootView = rootView;
    this.EpaperTodayaPaper = EpaperTodayaPaper;
    this.EpaperYesterDayPaper = EpaperYesterDayPaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off and then adding by hand keeps the returned binding tied to the
    // layout root. Passing attachToParent as true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_epaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.Epaper_Todaya_Paper;
      RecyclerView EpaperTodayaPaper = rootView.findViewById(id);
      if (EpaperTodayaPaper == null) {
        break missingId;
      }

      id = R.id.Epaper_Yester_Day_Paper;
      RecyclerView EpaperYesterDayPaper = rootView.findViewById(id);
      if (EpaperYesterDayPaper == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after both lists have been found, so a wrong root
      // class surfaces as a ClassCastException rather than as the missing-view message.
      return new FragmentEpaperBinding((ConstraintLayout) rootView, EpaperTodayaPaper,
          EpaperYesterDayPaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
