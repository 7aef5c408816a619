/*
 * Holds typed references to the views of the requirement list screen and provides the static entry
 * points that create or attach them. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_requirement, and each bind overload ends in ViewDataBinding.bind with the
 * same layout id. Overloads that take no component fill in DataBindingUtil.getDefaultComponent().
 * The concrete subclass supplies every view reference through the protected constructor, and the
 * references never change after that.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;

/**
 * Abstract: callers get the subclass that the data binding runtime creates for this layout,
 * through the inflate or bind factories below.
 */
public abstract class FragmentRequirementBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Barrier barrier;

  /**
   * Fields typed as another binding, like this one, wrap an included layout, so that layout's own
   * views are reached through the nested binding rather than directly.
   */
  @NonNull
  public final PostRequirementsHeaderLayoutBinding createBtnContainer;

  @NonNull
  public final LayoutEmptyDiscoverScreenBinding emptyScreen;

  @NonNull
  public final EmptyViewLayoutBinding emptyView;

  @NonNull
  public final LayoutHowToGetHiredIntroBinding emptyViewWithIntro;

  @NonNull
  public final RecyclerView filterChipWrapper;

  @NonNull
  public final LayoutFeedGenericErrorBinding genericErrorScreen;

  @NonNull
  public final LayoutInvalidLinkErrorBinding invalidDeeplinkScreen;

  @NonNull
  public final LayoutNoInternetBinding noInternetScreen;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView requirementList;

  @NonNull
  public final KoloIconView search;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes every reference in one call so all fields can be final; _localFieldCount tells the base
   * class how many observed fields the subclass tracks.
   */
  protected FragmentRequirementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, Barrier barrier, PostRequirementsHeaderLayoutBinding createBtnContainer,
      LayoutEmptyDiscoverScreenBinding emptyScreen, EmptyViewLayoutBinding emptyView,
      LayoutHowToGetHiredIntroBinding emptyViewWithIntro, RecyclerView filterChipWrapper,
      LayoutFeedGenericErrorBinding genericErrorScreen,
      LayoutInvalidLinkErrorBinding invalidDeeplinkScreen,
      LayoutNoInternetBinding noInternetScreen, SwipeRefreshLayout refreshLayout,
      RecyclerView requirementList, KoloIconView search, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.barrier = barrier;
    this.createBtnContainer = createBtnContainer;
    this.emptyScreen = emptyScreen;
    this.emptyView = emptyView;
    this.emptyViewWithIntro = emptyViewWithIntro;
    this.filterChipWrapper = filterChipWrapper;
    this.genericErrorScreen = genericErrorScreen;
    this.invalidDeeplinkScreen = invalidDeeplinkScreen;
    this.noInternetScreen = noInternetScreen;
    this.refreshLayout = refreshLayout;
    this.requirementList = requirementList;
    this.search = search;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers without a custom binding component only need this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentRequirementBinding>inflateInternal(inflater, R.layout.fragment_requirement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRequirementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as the three-argument form, but with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root view comes back detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentRequirementBinding>inflateInternal(inflater, R.layout.fragment_requirement, null, false, component);
  }

  @NonNull
  public static FragmentRequirementBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRequirementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.fragment_requirement, because the
    // runtime picks the binding class by that layout id.
    return (FragmentRequirementBinding)bind(component, view, R.layout.fragment_requirement);
  }
}
