/*
 * Declares the view fields of the content feed layout and the static entry points that inflate or
 * bind it. Besides plain views, it exposes three nested bindings for included layouts: the empty
 * search state, a generic error and a no-internet error. The constructor only stores what a
 * subclass passes in, so the subclass must supply every view in this parameter order. The
 * overloads without a component fall back to DataBindingUtil's default component and pass the
 * fragment_content layout id to ViewDataBinding, which builds the concrete instance.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.almerel.android.R;
import com.almerel.android.dls.divider.BasicContentDividerView;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;

/**
 * Declares no bindable variables and no setters, so callers reach only the public view fields and
 * the static factories.
 */
public abstract class FragmentContentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BasicContentDividerView basicContentDividerView;

  @NonNull
  public final ConstraintLayout changeLocationFilter;

  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final TextView emptyTextView;

  /**
   * Holds the included layout's own binding object rather than a view, so its views are reached
   * through that object's fields or its getRoot.
   */
  @NonNull
  public final SearchEmptyItemBinding emptyView;

  @NonNull
  public final RecyclerView filterChipWrapper;

  /**
   * Like emptyView, a nested binding for an included layout, used the same way.
   */
  @NonNull
  public final LayoutFeedGenericErrorBinding layoutFeedGenericError;

  /**
   * A third nested binding, kept separate from layoutFeedGenericError so each error layout can be
   * handled on its own.
   */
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
  public final KoloTextView resultsCount;

  @NonNull
  public final KoloIconView search;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; every other argument
   * is stored as given.
   */
  protected FragmentContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BasicContentDividerView basicContentDividerView,
      ConstraintLayout changeLocationFilter, RecyclerView contentRecyclerView,
      TextView emptyTextView, SearchEmptyItemBinding emptyView, RecyclerView filterChipWrapper,
      LayoutFeedGenericErrorBinding layoutFeedGenericError,
      LayoutNoInternetBinding layoutNoInternetError, KoloIconView locationArrowDown,
      Barrier locationBarrier, ConstraintLayout locationFilter, KoloIconView locationIcon,
      KoloTextView locationText, KoloTextView resultsCount, KoloIconView search,
      ShimmerFrameLayout shimmer, SwipeRefreshLayout swipeToRefreshView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.basicContentDividerView = basicContentDividerView;
    this.changeLocationFilter = changeLocationFilter;
    this.contentRecyclerView = contentRecyclerView;
    this.emptyTextView = emptyTextView;
    this.emptyView = emptyView;
    this.filterChipWrapper = filterChipWrapper;
    this.layoutFeedGenericError = layoutFeedGenericError;
    this.layoutNoInternetError = layoutNoInternetError;
    this.locationArrowDown = locationArrowDown;
    this.locationBarrier = locationBarrier;
    this.locationFilter = locationFilter;
    this.locationIcon = locationIcon;
    this.locationText = locationText;
    this.resultsCount = resultsCount;
    this.search = search;
    this.shimmer = shimmer;
    this.swipeToRefreshView = swipeToRefreshView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Non-deprecated entry point that fills in the default component and delegates to the
    // deprecated two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fragment_content id picks the binding class to build, and the result is cast to this
    // abstract type.
    return ViewDataBinding.<FragmentContentBinding>inflateInternal(inflater, R.layout.fragment_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the returned tree is
    // detached.
    return ViewDataBinding.<FragmentContentBinding>inflateInternal(inflater, R.layout.fragment_content, null, false, component);
  }

  @NonNull
  public static FragmentContentBinding bind(@NonNull View view) {
    // Uses the default component, matching what the inflate overloads pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated fragment_content tree instead of inflating a new one.
    return (FragmentContentBinding)bind(component, view, R.layout.fragment_content);
  }
}
