/*
 * Inflates the activity_web_news_viewer layout and hands back its CoordinatorLayout root along
 * with fifteen views found under it by id, held as final fields so callers reach each widget
 * without doing their own lookups. Both inflate overloads end in bind, and bind can also be called
 * directly on a view tree inflated elsewhere. Bind is the one place that finds and checks every
 * view. The constructor is only reached after every lookup has succeeded, so each public field
 * holds a non-null view that never changes. A missing view makes bind throw rather than return a
 * partly filled binding.
 */
package com.pelnolin.odiapaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelnolin.odiapaper.R;

public final class ActivityWebNewsViewerBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, typed as the layout's root class; getRoot returns this
   * same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final LottieAnimationView icObjShare;

  @NonNull
  public final LottieAnimationView icObjTime;

  @NonNull
  public final ImageView icObjViews;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final NativeAdLayout nativeBannerAdContainer;

  @NonNull
  public final ConstraintLayout shareConstraintLayout;

  @NonNull
  public final Toolbar toolbarActivityWebNewsViewer;

  @NonNull
  public final TextView tvObjShare;

  @NonNull
  public final TextView tvObjTime;

  @NonNull
  public final TextView tvObjViews;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private, so instances only come from bind, which has already checked every argument against
   * null before calling here.
   */
  private ActivityWebNewsViewerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView backBtn,
      @NonNull CollapsingToolbarLayout htabCollapseToolbar,
      @NonNull LottieAnimationView icObjShare, @NonNull LottieAnimationView icObjTime,
      @NonNull ImageView icObjViews, @NonNull ImageView ivImage,
      @NonNull NativeAdLayout nativeBannerAdContainer,
      @NonNull ConstraintLayout shareConstraintLayout,
      @NonNull Toolbar toolbarActivityWebNewsViewer, @NonNull TextView tvObjShare,
      @NonNull TextView tvObjTime, @NonNull TextView tvObjViews, @NonNull TextView tvTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.icObjShare = icObjShare;
    this.icObjTime = icObjTime;
    this.icObjViews = icObjViews;
    this.ivImage = ivImage;
    this.nativeBannerAdContainer = nativeBannerAdContainer;
    this.shareConstraintLayout = shareConstraintLayout;
    this.toolbarActivityWebNewsViewer = toolbarActivityWebNewsViewer;
    this.tvObjShare = tvObjShare;
    this.tvObjTime = tvObjTime;
    this.tvObjViews = tvObjViews;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebNewsViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters are not resolved against any container and
    // the tree is left detached; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebNewsViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because attaching there would make inflate return the
    // parent instead of the layout root. A given parent only supplies layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_web_news_viewer, parent, false);
    // Passing attachToParent as true with a null parent throws a NullPointerException from
    // addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in a fixed order inside the labelled block. The first lookup that returns
   * null breaks out with id still set to that view's id, and only a run in which every view is
   * found reaches the return. Each findViewById result is cast to the declared local type, so a
   * view of another class under a matching id throws ClassCastException instead.
   */
  @NonNull
  public static ActivityWebNewsViewerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // Because lookups run in this order, a tree missing several views reports only the earliest
      // one; for example, app_bar is named before back_Btn.
      id = R.id.back_Btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.htab_collapse_toolbar;
      CollapsingToolbarLayout htabCollapseToolbar = rootView.findViewById(id);
      if (htabCollapseToolbar == null) {
        break missingId;
      }

      id = R.id.ic_obj_share;
      LottieAnimationView icObjShare = rootView.findViewById(id);
      if (icObjShare == null) {
        break missingId;
      }

      id = R.id.ic_obj_time;
      LottieAnimationView icObjTime = rootView.findViewById(id);
      if (icObjTime == null) {
        break missingId;
      }

      id = R.id.ic_obj_views;
      ImageView icObjViews = rootView.findViewById(id);
      if (icObjViews == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.native_banner_ad_container;
      NativeAdLayout nativeBannerAdContainer = rootView.findViewById(id);
      if (nativeBannerAdContainer == null) {
        break missingId;
      }

      id = R.id.shareConstraintLayout;
      ConstraintLayout shareConstraintLayout = rootView.findViewById(id);
      if (shareConstraintLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_activity_web_news_viewer;
      Toolbar toolbarActivityWebNewsViewer = rootView.findViewById(id);
      if (toolbarActivityWebNewsViewer == null) {
        break missingId;
      }

      id = R.id.tv_obj_share;
      TextView tvObjShare = rootView.findViewById(id);
      if (tvObjShare == null) {
        break missingId;
      }

      id = R.id.tv_obj_time;
      TextView tvObjTime = rootView.findViewById(id);
      if (tvObjTime == null) {
        break missingId;
      }

      id = R.id.tv_obj_views;
      TextView tvObjViews = rootView.findViewById(id);
      if (tvObjViews == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only here, so a tree with every child present but a
      // different root class fails with ClassCastException at this point.
      return new ActivityWebNewsViewerBinding((CoordinatorLayout) rootView, appBar, backBtn,
          htabCollapseToolbar, icObjShare, icObjTime, icObjViews, ivImage, nativeBannerAdContainer,
          shareConstraintLayout, toolbarActivityWebNewsViewer, tvObjShare, tvObjTime, tvObjViews,
          tvTitle, webView);
    }
    // Reached only through a break. getResourceName turns the saved id into its package:type/entry
    // form, so a tree lacking app_bar produces a message ending in id/app_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind and both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
