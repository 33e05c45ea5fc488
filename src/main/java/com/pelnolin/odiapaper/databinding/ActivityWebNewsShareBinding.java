/*
 * Inflates the activity_web_news_share layout and wraps its root, which is cast to LinearLayout.
 * No child views are looked up, so bind only rejects a null root.
 */
package com.pelnolin.odiapaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelnolin.odiapaper.R;

public final class ActivityWebNewsShareBinding {
  private final LinearLayout rootView;

  private ActivityWebNewsShareBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWebNewsShareBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityWebNewsShareBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_news_share, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWebNewsShareBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new ActivityWebNewsShareBinding((LinearLayout) rootView);
  }
}
