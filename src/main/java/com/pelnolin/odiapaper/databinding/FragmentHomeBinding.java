/*
 * Inflates fragment_home, whose root must be a NestedScrollView, and binds twelve views. These are
 * the root itself, exposed again as homeScroolView, plus eleven children found by id. The children
 * are four RecyclerViews, an AutoScrollViewPager, a CardView, a TextView, a ConstraintLayout and
 * three LinearLayouts. Both inflate overloads end in bind, which runs every lookup in a fixed
 * order. It either returns a binding that holds each view or throws a NullPointerException naming
 * the first absent id.
 */
package com.pelnolin.odiapaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelnolin.odiapaper.R;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView allCatRV;

  /**
   * Same object as rootView, so getRoot and this field are two handles on one NestedScrollView,
   * and a scroll call through either acts on the same view.
   */
  @NonNull
  public final NestedScrollView homeScroolView;

  /**
   * Typed and looked up as a ConstraintLayout, so the layout must place a ConstraintLayout or a
   * subclass under this id; any other class there makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout latestWebNewsSeeAllTextView;

  @NonNull
  public final AutoScrollViewPager latestWebNewsViewPager;

  @NonNull
  public final CardView rasifalaCV;

  @NonNull
  public final RecyclerView recyclerViewTodayTopNews;

  @NonNull
  public final LinearLayout seeAllAllCatBtn;

  @NonNull
  public final LinearLayout seeAllTodayPaper;

  @NonNull
  public final TextView textMarquee;

  @NonNull
  public final RecyclerView todayPaperRV;

  @NonNull
  public final RecyclerView topLogoRV;

  @NonNull
  public final LinearLayout topWebNewsSeeAll;

  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView allCatRV,
      @NonNull NestedScrollView homeScroolView,
      @NonNull ConstraintLayout latestWebNewsSeeAllTextView,
      @NonNull AutoScrollViewPager latestWebNewsViewPager, @NonNull CardView rasifalaCV,
      @NonNull RecyclerView recyclerViewTodayTopNews, @NonNull LinearLayout seeAllAllCatBtn,
      @NonNull LinearLayout seeAllTodayPaper, @NonNull TextView textMarquee,
      @NonNull RecyclerView todayPaperRV, @NonNull RecyclerView topLogoRV,
      @NonNull LinearLayout topWebNewsSeeAll) {
    this.rootView = rootView;
    this.allCatRV = allCatRV;
    this.homeScroolView = homeScroolView;
    this.latestWebNewsSeeAllTextView = latestWebNewsSeeAllTextView;
    this.latestWebNewsViewPager = latestWebNewsViewPager;
    this.rasifalaCV = rasifalaCV;
    this.recyclerViewTodayTopNews = recyclerViewTodayTopNews;
    this.seeAllAllCatBtn = seeAllAllCatBtn;
    this.seeAllTodayPaper = seeAllTodayPaper;
    this.textMarquee = textMarquee;
    this.todayPaperRV = todayPaperRV;
    this.topLogoRV = topLogoRV;
    this.topWebNewsSeeAll = topWebNewsSeeAll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed with attach off supplies layout parameters for the NestedScrollView root.
    // With attachToParent true the root is then added by addView, and a null parent there throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // allCatRV is looked up before the root is taken as homeScroolView, so a missing allCatRV is
      // reported even when the root is not a NestedScrollView.
      id = R.id.allCatRV;
      RecyclerView allCatRV = rootView.findViewById(id);
      if (allCatRV == null) {
        break missingId;
      }

      // No lookup happens here, because the root fills this field and this step cannot break out.
      // Its cast still throws ClassCastException for a root of another class, after only allCatRV
      // has been checked.
      NestedScrollView homeScroolView = (NestedScrollView) rootView;

      id = R.id.latestWebNewsSeeAllTextView;
      ConstraintLayout latestWebNewsSeeAllTextView = rootView.findViewById(id);
      if (latestWebNewsSeeAllTextView == null) {
        break missingId;
      }

      id = R.id.latestWebNewsViewPager;
      AutoScrollViewPager latestWebNewsViewPager = rootView.findViewById(id);
      if (latestWebNewsViewPager == null) {
        break missingId;
      }

      id = R.id.rasifalaCV;
      CardView rasifalaCV = rootView.findViewById(id);
      if (rasifalaCV == null) {
        break missingId;
      }

      id = R.id.recyclerViewTodayTopNews;
      RecyclerView recyclerViewTodayTopNews = rootView.findViewById(id);
      if (recyclerViewTodayTopNews == null) {
        break missingId;
      }

      // Field names are the camel-cased forms of these ids; for example, seeAll_AllCat_Btn gives
      // seeAllAllCatBtn and see_all_TodayPaper gives seeAllTodayPaper.
      id = R.id.seeAll_AllCat_Btn;
      LinearLayout seeAllAllCatBtn = rootView.findViewById(id);
      if (seeAllAllCatBtn == null) {
        break missingId;
      }

      id = R.id.see_all_TodayPaper;
      LinearLayout seeAllTodayPaper = rootView.findViewById(id);
      if (seeAllTodayPaper == null) {
        break missingId;
      }

      id = R.id.textMarquee;
      TextView textMarquee = rootView.findViewById(id);
      if (textMarquee == null) {
        break missingId;
      }

      id = R.id.today_paper_RV;
      RecyclerView todayPaperRV = rootView.findViewById(id);
      if (todayPaperRV == null) {
        break missingId;
      }

      id = R.id.topLogo_RV;
      RecyclerView topLogoRV = rootView.findViewById(id);
      if (topLogoRV == null) {
        break missingId;
      }

      id = R.id.topWebNewsSeeAll;
      LinearLayout topWebNewsSeeAll = rootView.findViewById(id);
      if (topWebNewsSeeAll == null) {
        break missingId;
      }

      // The root is cast again here for rootView. It already passed the same cast for
      // homeScroolView, so this cast cannot fail, and both fields end up holding one object.
      return new FragmentHomeBinding((NestedScrollView) rootView, allCatRV, homeScroolView,
          latestWebNewsSeeAllTextView, latestWebNewsViewPager, rasifalaCV, recyclerViewTodayTopNews,
          seeAllAllCatBtn, seeAllTodayPaper, textMarquee, todayPaperRV, topLogoRV,
          topWebNewsSeeAll);
    }
    // Reached only through a break; for example, a layout lacking topWebNewsSeeAll, the last
    // lookup, reports id/topWebNewsSeeAll only after the ten earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
