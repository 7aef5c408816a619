/*
 * Gives typed access to the views of the notifications list container layout, so callers reach the
 * app bar, tabs, pager, banner list, shimmer and no-internet section without looking each one up
 * by ID. The static inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts. The class
 * itself is abstract and only holds the view fields, which a concrete subclass fills through the
 * protected constructor.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.almerel.android.R;

public abstract class LayoutNotificationsListContainerBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * This holds the binding of an included layout rather than a single view, so the views inside it
   * are reached through this object.
   */
  @NonNull
  public final LayoutNoInternetBinding layoutNoInternetError;

  @NonNull
  public final RecyclerView notificationBannerList;

  @NonNull
  public final ViewPager2 notificationsListPager;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final LinearLayout tabDetailsWrapper;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  /**
   * Each view argument is stored exactly as given, in the order the subclass passes it.
   * _localFieldCount is the number of observable fields that the base class tracks, and the
   * subclass shown passes 0.
   */
  protected LayoutNotificationsListContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, LayoutNoInternetBinding layoutNoInternetError,
      RecyclerView notificationBannerList, ViewPager2 notificationsListPager,
      ShimmerFrameLayout shimmer, LinearLayout tabDetailsWrapper, TabLayout tabLayout,
      CollapsingToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.layoutNoInternetError = layoutNoInternetError;
    this.notificationBannerList = notificationBannerList;
    this.notificationsListPager = notificationsListPager;
    this.shimmer = shimmer;
    this.tabDetailsWrapper = tabDetailsWrapper;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LayoutNotificationsListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When root is null,
    // LayoutInflater has nothing to attach to and ignores the flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationsListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells inflateInternal which layout to inflate. The result is typed as this
    // class, and the component is passed through unchanged.
    return ViewDataBinding.<LayoutNotificationsListContainerBinding>inflateInternal(inflater, R.layout.layout_notifications_list_container, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNotificationsListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNotificationsListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the returned root is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<LayoutNotificationsListContainerBinding>inflateInternal(inflater, R.layout.layout_notifications_list_container, null, false, component);
  }

  public static LayoutNotificationsListContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNotificationsListContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the base bind which binding class to create for the view, and the result
    // is cast to this type.
    return (LayoutNotificationsListContainerBinding)bind(component, view, R.layout.layout_notifications_list_container);
  }
}
