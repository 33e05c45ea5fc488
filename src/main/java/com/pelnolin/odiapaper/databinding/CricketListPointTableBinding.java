/*
 * Inflates cricket_list_point_table, which has a LinearLayout root holding a header and eight
 * TextViews, and binds them for callers that set their contents. The root appears twice: getRoot
 * returns it, and it is also exposed as llBackgroundPointTable, which bind takes from the root
 * without any lookup. Bind only reads the tree. Each call on the same tree returns a new binding
 * that refers to the same widgets.
 */
package com.pelnolin.odiapaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelnolin.odiapaper.R;

public final class CricketListPointTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  /**
   * Always the same object as rootView, so a change made through this field, such as a new
   * background, changes the root.
   */
  @NonNull
  public final LinearLayout llBackgroundPointTable;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvDeath;

  @NonNull
  public final TextView tvRecover;

  @NonNull
  public final TextView tvTodayCases;

  @NonNull
  public final TextView tvTodayDeath;

  @NonNull
  public final TextView tvTodayRecover;

  @NonNull
  public final TextView tvcases;

  private CricketListPointTableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout header, @NonNull LinearLayout llBackgroundPointTable,
      @NonNull TextView teamName, @NonNull TextView tvActive, @NonNull TextView tvDeath,
      @NonNull TextView tvRecover, @NonNull TextView tvTodayCases, @NonNull TextView tvTodayDeath,
      @NonNull TextView tvTodayRecover, @NonNull TextView tvcases) {
    this.rootView = rootView;
    this.header = header;
    this.llBackgroundPointTable = llBackgroundPointTable;
    this.teamName = teamName;
    this.tvActive = tvActive;
    this.tvDeath = tvDeath;
    this.tvRecover = tvRecover;
    this.tvTodayCases = tvTodayCases;
    this.tvTodayDeath = tvTodayDeath;
    this.tvTodayRecover = tvTodayRecover;
    this.tvcases = tvcases;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CricketListPointTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CricketListPointTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by addView, so the binding's root is the inflated
    // LinearLayout even when attachToParent is true. A null parent combined with attachToParent
    // true throws from addView.
    View root = inflater.inflate(R.layout.cricket_list_point_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CricketListPointTableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The header is checked first, so a tree missing several views reports header before any of
      // the TextViews.
      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // No lookup happens here, because the root itself fills this field; this step cannot break
      // out, but its cast throws ClassCastException for a root that is not a LinearLayout.
      LinearLayout llBackgroundPointTable = (LinearLayout) rootView;

      id = R.id.teamName;
      TextView teamName = rootView.findViewById(id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.tvActive;
      TextView tvActive = rootView.findViewById(id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvDeath;
      TextView tvDeath = rootView.findViewById(id);
      if (tvDeath == null) {
        break missingId;
      }

      id = R.id.tvRecover;
      TextView tvRecover = rootView.findViewById(id);
      if (tvRecover == null) {
        break missingId;
      }

      id = R.id.tvTodayCases;
      TextView tvTodayCases = rootView.findViewById(id);
      if (tvTodayCases == null) {
        break missingId;
      }

      id = R.id.tvTodayDeath;
      TextView tvTodayDeath = rootView.findViewById(id);
      if (tvTodayDeath == null) {
        break missingId;
      }

      id = R.id.tvTodayRecover;
      TextView tvTodayRecover = rootView.findViewById(id);
      if (tvTodayRecover == null) {
        break missingId;
      }

      id = R.id.tvcases;
      TextView tvcases = rootView.findViewById(id);
      if (tvcases == null) {
        break missingId;
      }

      // This cast repeats the one already taken for llBackgroundPointTable, so a root of the wrong
      // class has failed before reaching here, right after the header check.
      return new CricketListPointTableBinding((LinearLayout) rootView, header,
          llBackgroundPointTable, teamName, tvActive, tvDeath, tvRecover, tvTodayCases,
          tvTodayDeath, tvTodayRecover, tvcases);
    }
    // Reached only through a break; for example, a layout that lacks tvcases passes every earlier
    // lookup and then reports a name ending in id/tvcases.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
