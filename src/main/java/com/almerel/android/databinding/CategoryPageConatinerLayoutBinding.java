/*
 * Declares the view fields of category_page_conatiner_layout for the data binding library,
 * extending ViewDataBinding rather than ViewBinding, so an instance also takes part in that
 * library's rebind cycle. The class is abstract: inflateInternal and the base bind return a
 * concrete subclass, which fills these fields through the protected constructor. headerView is
 * itself a CategoryPageHeaderViewBinding for the header part of the layout. Each overload without
 * a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin that
 * takes one.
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
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;

public abstract class CategoryPageConatinerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final KoloIconView back;

  @NonNull
  public final ViewPager2 categoryPager;

  @NonNull
  public final CategoryPageHeaderViewBinding headerView;

  @NonNull
  public final KoloIconView share;

  @NonNull
  public final ShimmerFrameLayout shimmer1;

  @NonNull
  public final ShimmerFrameLayout shimmer2;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  protected CategoryPageConatinerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, KoloIconView back, ViewPager2 categoryPager,
      CategoryPageHeaderViewBinding headerView, KoloIconView share, ShimmerFrameLayout shimmer1,
      ShimmerFrameLayout shimmer2, TabLayout tabLayout, Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable fields this binding tracks; it is
    // passed up together with the component and root.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.back = back;
    this.categoryPager = categoryPager;
    this.headerView = headerView;
    this.share = share;
    this.shimmer1 = shimmer1;
    this.shimmer2 = shimmer2;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CategoryPageConatinerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryPageConatinerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflateInternal unchanged, so whether the view is attached is
    // left to the inflater.
    return ViewDataBinding.<CategoryPageConatinerLayoutBinding>inflateInternal(inflater, R.layout.category_page_conatiner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryPageConatinerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryPageConatinerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and carries no parent
    // layout params.
    return ViewDataBinding.<CategoryPageConatinerLayoutBinding>inflateInternal(inflater, R.layout.category_page_conatiner_layout, null, false, component);
  }

  @NonNull
  public static CategoryPageConatinerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryPageConatinerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the base class bind with this layout's resource id and casts the result to this
    // type.
    return (CategoryPageConatinerLayoutBinding)bind(component, view, R.layout.category_page_conatiner_layout);
  }
}
