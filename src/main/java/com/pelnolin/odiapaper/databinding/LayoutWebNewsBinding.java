/*
 * Holds typed references to the seventeen child views of the layout_web_news layout and to its
 * LinearLayout root, so callers reach each view through a final field instead of looking it up
 * again. Both inflate overloads build the view tree and pass it to bind. bind can also wrap a tree
 * inflated elsewhere, and it is the only caller of the private constructor. bind looks up every
 * required id in a fixed order and either returns a fully populated binding or throws, naming the
 * first id it could not find. As a result, no field of a returned binding is ever null.
 */
package com.pelnolin.odiapaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pelnolin.odiapaper.R;

public final class LayoutWebNewsBinding {
  /**
   * Private and reached only through getRoot; it is the same view that was given to bind, narrowed
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final WebView bodyWebViewActivityWebNewsViewer;

  @NonNull
  public final CollapsingToolbarLayout htabCollapseToolbar;

  @NonNull
  public final CoordinatorLayout htabMaincontent;

  @NonNull
  public final LottieAnimationView icObjShare;

  @NonNull
  public final LottieAnimationView icObjTime;

  @NonNull
  public final ImageView icObjViews;

  @NonNull
  public final ImageView imageImageViewActivityWebNewsViewer;

  @NonNull
  public final Button postLinkBtn;

  @NonNull
  public final RecyclerView recomendRecyclerViewActivityWebNewsViewer;

  @NonNull
  public final LinearLayout recommendTextView;

  @NonNull
  public final Toolbar toolbarActivityWebNewsViewer;

  @NonNull
  public final TextView tvObjShare;

  @NonNull
  public final TextView tvObjTime;

  @NonNull
  public final TextView tvObjTitle;

  @NonNull
  public final TextView tvObjViews;

  /**
   * Private, so bind is the only way in; it stores the references as given and does no checking of
   * its own, relying on bind to have rejected nulls first.
   */
  private LayoutWebNewsBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView backBtn, @NonNull WebView bodyWebViewActivityWebNewsViewer,
      @NonNull CollapsingToolbarLayout htabCollapseToolbar,
      @NonNull CoordinatorLayout htabMaincontent, @NonNull LottieAnimationView icObjShare,
      @NonNull LottieAnimationView icObjTime, @NonNull ImageView icObjViews,
      @NonNull ImageView imageImageViewActivityWebNewsViewer, @NonNull Button postLinkBtn,
      @NonNull RecyclerView recomendRecyclerViewActivityWebNewsViewer,
      @NonNull LinearLayout recommendTextView, @NonNull Toolbar toolbarActivityWebNewsViewer,
      @NonNull TextView tvObjShare, @NonNull TextView tvObjTime, @NonNull TextView tvObjTitle,
      @NonNull TextView tvObjViews) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.bodyWebViewActivityWebNewsViewer = bodyWebViewActivityWebNewsViewer;
    this.htabCollapseToolbar = htabCollapseToolbar;
    this.htabMaincontent = htabMaincontent;
    this.icObjShare = icObjShare;
    this.icObjTime = icObjTime;
    this.icObjViews = icObjViews;
    this.imageImageViewActivityWebNewsViewer = imageImageViewActivityWebNewsViewer;
    this.postLinkBtn = postLinkBtn;
    this.recomendRecyclerViewActivityWebNewsViewer = recomendRecyclerViewActivityWebNewsViewer;
    this.recommendTextView = recommendTextView;
    this.toolbarActivityWebNewsViewer = toolbarActivityWebNewsViewer;
    this.tvObjShare = tvObjShare;
    this.tvObjTime = tvObjTime;
    this.tvObjTitle = tvObjTitle;
    this.tvObjViews = tvObjViews;
  }

  /**
   * A caller that inflated without attaching must add this view to a parent itself before anything
   * is shown.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is never attached.
   */
  @NonNull
  public static LayoutWebNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still handed to LayoutInflater, with attachToRoot false, so it can build
    // layout params for the root from the XML; attaching happens separately below.
    View root = inflater.inflate(R.layout.layout_web_news, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind walks the new tree here, so a layout lacking any required id fails at inflation rather
    // than at the first use of a view.
    return bind(root);
  }

  @NonNull
  public static LayoutWebNewsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each step records the id before looking it up, then breaks out of this labelled block on
    // null. The break skips the return below and lands on the error path with id still naming the
    // view that failed. For example, if back_Btn is absent, id is R.id.back_Btn at the break, and
    // none of the later lookups run.
    missingId: {
      id = R.id.app_bar;
      // findViewById checks the root and all its descendants, so these views may sit at any depth;
      // if two views share an id, the first match found is the one bound.
      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_Btn;
      ImageView backBtn = rootView.findViewById(R.id.back_Btn);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.body_webView_activity_web_news_viewer;
      WebView bodyWebViewActivityWebNewsViewer = rootView.findViewById(R.id.body_webView_activity_web_news_viewer);
      if (bodyWebViewActivityWebNewsViewer == null) {
        break missingId;
      }

      id = R.id.htab_collapse_toolbar;
      CollapsingToolbarLayout htabCollapseToolbar = rootView.findViewById(R.id.htab_collapse_toolbar);
      if (htabCollapseToolbar == null) {
        break missingId;
      }

      id = R.id.htab_maincontent;
      CoordinatorLayout htabMaincontent = rootView.findViewById(R.id.htab_maincontent);
      if (htabMaincontent == null) {
        break missingId;
      }

      id = R.id.ic_obj_share;
      LottieAnimationView icObjShare = rootView.findViewById(R.id.ic_obj_share);
      if (icObjShare == null) {
        break missingId;
      }

      id = R.id.ic_obj_time;
      LottieAnimationView icObjTime = rootView.findViewById(R.id.ic_obj_time);
      if (icObjTime == null) {
        break missingId;
      }

      id = R.id.ic_obj_views;
      ImageView icObjViews = rootView.findViewById(R.id.ic_obj_views);
      if (icObjViews == null) {
        break missingId;
      }

      id = R.id.image_imageView_activity_web_news_viewer;
      ImageView imageImageViewActivityWebNewsViewer = rootView.findViewById(R.id.image_imageView_activity_web_news_viewer);
      if (imageImageViewActivityWebNewsViewer == null) {
        break missingId;
      }

      id = R.id.post_link_btn;
      Button postLinkBtn = rootView.findViewById(R.id.post_link_btn);
      if (postLinkBtn == null) {
        break missingId;
      }

      id = R.id.recomend_RecyclerView_activity_web_news_viewer;
      RecyclerView recomendRecyclerViewActivityWebNewsViewer = rootView.findViewById(R.id.recomend_RecyclerView_activity_web_news_viewer);
      if (recomendRecyclerViewActivityWebNewsViewer == null) {
        break missingId;
      }

      id = R.id.recommend_TextView;
      // This is typed as LinearLayout. A view of another class under recommend_TextView raises
      // ClassCastException at this assignment, not a missing-view error.
      LinearLayout recommendTextView = rootView.findViewById(R.id.recommend_TextView);
      if (recommendTextView == null) {
        break missingId;
      }

      id = R.id.toolbar_activity_web_news_viewer;
      Toolbar toolbarActivityWebNewsViewer = rootView.findViewById(R.id.toolbar_activity_web_news_viewer);
      if (toolbarActivityWebNewsViewer == null) {
        break missingId;
      }

      id = R.id.tv_obj_share;
      TextView tvObjShare = rootView.findViewById(R.id.tv_obj_share);
      if (tvObjShare == null) {
        break missingId;
      }

      id = R.id.tv_obj_time;
      TextView tvObjTime = rootView.findViewById(R.id.tv_obj_time);
      if (tvObjTime == null) {
        break missingId;
      }

      id = R.id.tv_obj_title;
      TextView tvObjTitle = rootView.findViewById(R.id.tv_obj_title);
      if (tvObjTitle == null) {
        break missingId;
      }

      id = R.id.tv_obj_views;
      TextView tvObjViews = rootView.findViewById(R.id.tv_obj_views);
      if (tvObjViews == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout, and a different root type throws ClassCastException here instead of the
      // missing-view error.
      return new LayoutWebNewsBinding((LinearLayout) rootView, appBar, backBtn,
          bodyWebViewActivityWebNewsViewer, htabCollapseToolbar, htabMaincontent, icObjShare,
          icObjTime, icObjViews, imageImageViewActivityWebNewsViewer, postLinkBtn,
          recomendRecyclerViewActivityWebNewsViewer, recommendTextView, toolbarActivityWebNewsViewer,
          tvObjShare, tvObjTime, tvObjTitle, tvObjViews);
    }
    // getResourceName yields the full package:type/entry form, so the message identifies the exact
    // id; no partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
