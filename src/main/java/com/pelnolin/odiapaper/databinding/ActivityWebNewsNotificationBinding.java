/*
 * Inflates the activity_web_news_notification layout and holds its RelativeLayout root and the
 * FrameLayout ad_view_container_Notification. inflate inflates without attaching, adds the root to
 * parent only if asked, then calls bind. bind throws a NullPointerException that names the
 * container's resource if the container is not found. The root is cast to RelativeLayout.
 */
package com.pelnolin.odiapaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.pelnolin.odiapaper.R;

public final class ActivityWebNewsNotificationBinding {
  private final RelativeLayout rootView;

  public final FrameLayout adViewContainerNotification;

  private ActivityWebNewsNotificationBinding(RelativeLayout rootView,
      FrameLayout adViewContainerNotification) {
    this.rootView = rootView;
    this.adViewContainerNotification = adViewContainerNotification;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityWebNewsNotificationBinding inflate(LayoutInflater inflater) {
    // A null parent with false yields a standalone, unattached root.
    return inflate(inflater, null, false);
  }

  public static ActivityWebNewsNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_news_notification, parent, false);
    // parent must be non-null when this is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWebNewsNotificationBinding bind(View rootView) {
    int id;
    missingId: {
      // This is the only required child, so it is the only name the error path can report.
      id = R.id.ad_view_container_Notification;
      FrameLayout adViewContainerNotification = rootView.findViewById(id);
      if (adViewContainerNotification == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityWebNewsNotificationBinding((RelativeLayout) rootView,
          adViewContainerNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
