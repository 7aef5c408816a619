/*
 * Declares the typed handles to the views of the professionals list layout, along with the static
 * entry points that inflate or bind it. The handles cover the empty-state, search-empty and
 * error-container includes, the filter-chip and list RecyclerViews, the search icon, the shimmer,
 * the swipe-refresh container and the toolbar, and each is assigned once in the constructor.
 * Overloads that take no component pass DataBindingUtil.getDefaultComponent(), and every path ends
 * in inflateInternal or bind with R.layout.fragment_professionals_list.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;

public abstract class FragmentProfessionalsListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyDiscoverScreenBinding empty;

  @NonNull
  public final SearchEmptyItemBinding emptyViewSearch;

  @NonNull
  public final LayoutErrorScreensContainerBinding errorScreenContainer;

  @NonNull
  public final RecyclerView filterChipWrapper;

  @NonNull
  public final RecyclerView professionalsList;

  @NonNull
  public final KoloIconView search;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks. The include
   * fields are binding objects rather than views, so their own handles are reached through them.
   */
  protected FragmentProfessionalsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutEmptyDiscoverScreenBinding empty,
      SearchEmptyItemBinding emptyViewSearch, LayoutErrorScreensContainerBinding errorScreenContainer,
      RecyclerView filterChipWrapper, RecyclerView professionalsList, KoloIconView search,
      ShimmerFrameLayout shimmer, SwipeRefreshLayout swipeToRefreshView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.emptyViewSearch = emptyViewSearch;
    this.errorScreenContainer = errorScreenContainer;
    this.filterChipWrapper = filterChipWrapper;
    this.professionalsList = professionalsList;
    this.search = search;
    this.shimmer = shimmer;
    this.swipeToRefreshView = swipeToRefreshView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentProfessionalsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfessionalsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class inflateInternal creates. With attachToRoot true
    // the inflated view is added to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentProfessionalsListBinding>inflateInternal(inflater, R.layout.fragment_professionals_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfessionalsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfessionalsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so no parent layout parameters are applied and the caller must
    // add the returned root view itself.
    return ViewDataBinding.<FragmentProfessionalsListBinding>inflateInternal(inflater, R.layout.fragment_professionals_list, null, false, component);
  }

  public static FragmentProfessionalsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfessionalsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view. The layout id tells the library which binding class to build
    // for it.
    return (FragmentProfessionalsListBinding)bind(component, view, R.layout.fragment_professionals_list);
  }
}
