/*
 * Exposes the views of the mixed_feed_layout resource as typed public fields and offers static
 * factories that either inflate that layout or wrap a copy that is already inflated. Each inflate
 * variant funnels into ViewDataBinding.inflateInternal with R.layout.mixed_feed_layout, and each
 * bind variant into the base bind with the same layout id. When the caller gives no component,
 * DataBindingUtil's default component is supplied. A concrete subclass resolves every view and
 * hands it to the protected constructor, which stores each one once in a final field that never
 * changes afterwards. Fields whose types end in Binding wrap included sub-layouts, and their views
 * are reached through those bindings' own fields.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.almerel.android.R;
import com.almerel.android.dls.divider.BasicContentDividerView;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.search.KoloSearchView;
import com.almerel.android.dls.textview.KoloTextView;

/**
 * Callers hold this abstract type, while the objects returned by inflate and bind are subclasses
 * that fill every field through the constructor.
 */
public abstract class MixedFeedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final BasicContentDividerView basicContentDividerView;

  @NonNull
  public final ConstraintLayout changeLocationFilter;

  @NonNull
  public final LinearLayout contentLoading;

  /**
   * This is the binding of an included sub-layout, not a single view, and the other fields typed
   * as bindings work the same way.
   */
  @NonNull
  public final LayoutEmptyDiscoverScreenBinding emptyDiscoverScreen;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final SearchEmptyItemBinding emptyViewSearch;

  @NonNull
  public final EmptyViewLayoutBinding emptyViewWithCta;

  @NonNull
  public final RecyclerView filterChipWrapper;

  @NonNull
  public final FrameLayout fullscreenLoader;

  @NonNull
  public final LayoutHowToGetHiredIntroBinding hireEmptyViewWithIntro;

  @NonNull
  public final LayoutInvalidLinkErrorBinding invalidDeeplinkScreen;

  @NonNull
  public final LayoutEmptyExploreBinding layoutEmptyScreen;

  @NonNull
  public final LayoutNoInternetBinding layoutNoInternetError;

  @NonNull
  public final KoloIconView locationArrowDown;

  @NonNull
  public final Barrier locationBarrier;

  @NonNull
  public final ConstraintLayout locationFilter;

  @NonNull
  public final KoloIconView locationIcon;

  @NonNull
  public final KoloTextView locationText;

  @NonNull
  public final RecyclerView mixedFeed;

  @NonNull
  public final KoloTextView noAnswers;

  @NonNull
  public final PostRequirementsHeaderLayoutBinding postReqBtn;

  @NonNull
  public final SwipeRefreshLayout refreshMixedFeed;

  @NonNull
  public final KoloTextView resultsCount;

  @NonNull
  public final KoloSearchView search;

  @NonNull
  public final KoloIconView share;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final CoordinatorLayout snackBarContainer;

  @NonNull
  public final Toolbar spDashboardToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final KoloIconView toolbarSearch;

  /**
   * _localFieldCount tells the base class how many observed slots it tracks for change
   * notifications. Arguments are stored positionally, so callers must keep exactly this order.
   * Several parameters share a type (two Toolbars, two Barriers, two ConstraintLayouts, two
   * LinearLayouts, two RecyclerViews, three KoloTextViews, four KoloIconViews), so a swap would
   * still compile but would bind the wrong view.
   */
  protected MixedFeedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Barrier barrier, BasicContentDividerView basicContentDividerView,
      ConstraintLayout changeLocationFilter, LinearLayout contentLoading,
      LayoutEmptyDiscoverScreenBinding emptyDiscoverScreen, LinearLayout emptyView,
      SearchEmptyItemBinding emptyViewSearch, EmptyViewLayoutBinding emptyViewWithCta,
      RecyclerView filterChipWrapper, FrameLayout fullscreenLoader,
      LayoutHowToGetHiredIntroBinding hireEmptyViewWithIntro,
      LayoutInvalidLinkErrorBinding invalidDeeplinkScreen,
      LayoutEmptyExploreBinding layoutEmptyScreen, LayoutNoInternetBinding layoutNoInternetError,
      KoloIconView locationArrowDown, Barrier locationBarrier, ConstraintLayout locationFilter,
      KoloIconView locationIcon, KoloTextView locationText, RecyclerView mixedFeed,
      KoloTextView noAnswers, PostRequirementsHeaderLayoutBinding postReqBtn,
      SwipeRefreshLayout refreshMixedFeed, KoloTextView resultsCount, KoloSearchView search,
      KoloIconView share, ShimmerFrameLayout shimmer, CoordinatorLayout snackBarContainer,
      Toolbar spDashboardToolbar, Toolbar toolbar, KoloIconView toolbarSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.barrier = barrier;
    this.basicContentDividerView = basicContentDividerView;
    this.changeLocationFilter = changeLocationFilter;
    this.contentLoading = contentLoading;
    this.emptyDiscoverScreen = emptyDiscoverScreen;
    this.emptyView = emptyView;
    this.emptyViewSearch = emptyViewSearch;
    this.emptyViewWithCta = emptyViewWithCta;
    this.filterChipWrapper = filterChipWrapper;
    this.fullscreenLoader = fullscreenLoader;
    this.hireEmptyViewWithIntro = hireEmptyViewWithIntro;
    this.invalidDeeplinkScreen = invalidDeeplinkScreen;
    this.layoutEmptyScreen = layoutEmptyScreen;
    this.layoutNoInternetError = layoutNoInternetError;
    this.locationArrowDown = locationArrowDown;
    this.locationBarrier = locationBarrier;
    this.locationFilter = locationFilter;
    this.locationIcon = locationIcon;
    this.locationText = locationText;
    this.mixedFeed = mixedFeed;
    this.noAnswers = noAnswers;
    this.postReqBtn = postReqBtn;
    this.refreshMixedFeed = refreshMixedFeed;
    this.resultsCount = resultsCount;
    this.search = search;
    this.share = share;
    this.shimmer = shimmer;
    this.snackBarContainer = snackBarContainer;
    this.spDashboardToolbar = spDashboardToolbar;
    this.toolbar = toolbar;
    this.toolbarSearch = toolbarSearch;
  }

  @NonNull
  public static MixedFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout params, and attachToRoot decides whether the inflated view
    // is also added to it. The app-wide default component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MixedFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged to the base inflation, and null is accepted.
    return ViewDataBinding.<MixedFeedLayoutBinding>inflateInternal(inflater, R.layout.mixed_feed_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MixedFeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MixedFeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new root gets no layout params from a container and is not
    // attached anywhere.
    return ViewDataBinding.<MixedFeedLayoutBinding>inflateInternal(inflater, R.layout.mixed_feed_layout, null, false, component);
  }

  public static MixedFeedLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from mixed_feed_layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MixedFeedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.mixed_feed_layout tells the base bind which layout the view came from, and its
    // result is cast to this type.
    return (MixedFeedLayoutBinding)bind(component, view, R.layout.mixed_feed_layout);
  }
}
