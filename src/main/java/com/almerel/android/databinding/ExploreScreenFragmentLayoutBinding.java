/*
 * Declares the data-binding type for explore_screen_fragment_layout: seven view references, two of
 * them nested bindings for the empty-state and no-internet layouts. Every static inflate and bind
 * entry point resolves to the data-binding library's inflateInternal or bind helper with this
 * layout's id. Those helpers produce the concrete binding object. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), while those taking an explicit component
 * are marked deprecated.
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
import com.google.android.material.appbar.AppBarLayout;
import com.almerel.android.R;

public abstract class ExploreScreenFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SwipeRefreshLayout itemsRefresh;

  @NonNull
  public final RecyclerView itemsRv;

  @NonNull
  public final LayoutEmptyExploreBinding layoutEmptyScreen;

  @NonNull
  public final LayoutNoInternetBinding layoutNoInternetError;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable fields the binding
   * tracks; the concrete subclass passes its own count.
   */
  protected ExploreScreenFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, SwipeRefreshLayout itemsRefresh,
      RecyclerView itemsRv, LayoutEmptyExploreBinding layoutEmptyScreen,
      LayoutNoInternetBinding layoutNoInternetError, ShimmerFrameLayout shimmer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.itemsRefresh = itemsRefresh;
    this.itemsRv = itemsRv;
    this.layoutEmptyScreen = layoutEmptyScreen;
    this.layoutNoInternetError = layoutNoInternetError;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ExploreScreenFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreScreenFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the library inflate the right resource and build the matching binding;
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ExploreScreenFragmentLayoutBinding>inflateInternal(inflater, R.layout.explore_screen_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreScreenFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreScreenFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ExploreScreenFragmentLayoutBinding>inflateInternal(inflater, R.layout.explore_screen_fragment_layout, null, false, component);
  }

  @NonNull
  public static ExploreScreenFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExploreScreenFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a ViewDataBinding for the given view and layout id; the cast
    // narrows it to this type.
    return (ExploreScreenFragmentLayoutBinding)bind(component, view, R.layout.explore_screen_fragment_layout);
  }
}
