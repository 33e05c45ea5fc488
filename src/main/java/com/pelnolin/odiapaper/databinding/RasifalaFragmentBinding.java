/*
 * Binds the rasifala_fragment layout, a FrameLayout root containing one RecyclerView. inflate
 * creates the tree and passes it to bind, which either wraps the root and the list or throws
 * naming the absent id, so the list field is never null on a returned binding.
 */
package com.pelnolin.odiapaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.odiapaper.R;

public final class RasifalaFragmentBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycleViewRasifalaActivity;

  private RasifalaFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycleViewRasifalaActivity) {
    this.rootView = rootView;
    this.recycleViewRasifalaActivity = recycleViewRasifalaActivity;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RasifalaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given container layout params; add
    // getRoot() to a parent to display it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RasifalaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rasifala_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RasifalaFragmentBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.recycleView_RasifalaActivity;
      // findViewById searches the whole tree under rootView, so the list may be nested at any
      // depth below the root.
      RecyclerView recycleViewRasifalaActivity = rootView.findViewById(R.id.recycleView_RasifalaActivity);
      if (recycleViewRasifalaActivity == null) {
        break missingId;
      }

      // With a single lookup, only this id can ever appear in the missing-view message. The cast
      // requires the root to be a FrameLayout, or a ClassCastException is thrown here.
      return new RasifalaFragmentBinding((FrameLayout) rootView, recycleViewRasifalaActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
