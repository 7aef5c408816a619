/*
 * Declares the typed view fields and the two bindable variables for the search container layout,
 * plus the static entry points that inflate or bind it. The overloads without a component pass
 * DataBindingUtil's default component to the ones that take one. Those hand the layout id to
 * ViewDataBinding, which builds the concrete subclass whose constructor fills these fields. The
 * listener and view model sit in protected fields written by the subclass setters, so the getters
 * return the last value set, or null.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.ui.search.fragment.SearchViewsClickListener;
import com.almerel.android.ui.search.viewmodel.SearchViewModel;

/**
 * Abstract so the concrete binding can supply setters that also record dirty state and request a
 * rebind.
 */
public abstract class FragmentContainerSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextSwitcher animatedHintTV;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final KoloIconView backButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final FrameLayout searchHistoryFrag;

  @NonNull
  public final ViewPager2 searchPager;

  @NonNull
  public final TextInputLayout searchTextView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass setter and read by the subclass when a click arrives.
   */
  @Bindable
  protected SearchViewsClickListener mListener;

  /**
   * Read by the subclass during each bind pass to find the loading state it observes.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * _localFieldCount tells the base how many observable fields the subclass tracks. The views must
   * arrive already cast and in this parameter order.
   */
  protected FragmentContainerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextSwitcher animatedHintTV, AppBarLayout appbar, KoloIconView backButton,
      ProgressBar progressBar, TextInputEditText searchEditText, FrameLayout searchHistoryFrag,
      ViewPager2 searchPager, TextInputLayout searchTextView, TabLayout tabLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedHintTV = animatedHintTV;
    this.appbar = appbar;
    this.backButton = backButton;
    this.progressBar = progressBar;
    this.searchEditText = searchEditText;
    this.searchHistoryFrag = searchHistoryFrag;
    this.searchPager = searchPager;
    this.searchTextView = searchTextView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the listener and schedule a rebind instead of touching views directly.
   */
  public abstract void setListener(@Nullable SearchViewsClickListener listener);

  @Nullable
  public SearchViewsClickListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentContainerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument deprecated form with the default component, so no parent and no
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContainerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class the base creates; the result is cast to this
    // abstract type.
    return ViewDataBinding.<FragmentContainerSearchBinding>inflateInternal(inflater, R.layout.fragment_container_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentContainerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContainerSearchBinding>inflateInternal(inflater, R.layout.fragment_container_search, null, false, component);
  }

  @NonNull
  public static FragmentContainerSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated tree of this layout instead of inflating a new one.
    return (FragmentContainerSearchBinding)bind(component, view, R.layout.fragment_container_search);
  }
}
