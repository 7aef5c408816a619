/*
 * Exposes typed references to the leads screen's pager, shimmer placeholder, tab layout and
 * toolbar, plus factory methods for creating the binding. The inflate overloads create
 * R.layout.fragment_manage_leads through ViewDataBinding.inflateInternal and the bind overloads
 * wrap an existing view; both routes pass through the deprecated component overloads with
 * DataBindingUtil.getDefaultComponent(). The four view fields are final and set once by the
 * constructor, so they stay fixed for the binding's lifetime.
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
import com.google.android.material.tabs.TabLayout;
import com.almerel.android.R;

/**
 * Data-binding base for R.layout.fragment_manage_leads. FragmentManageLeadsBindingImpl fills these
 * fields.
 */
public abstract class FragmentManageLeadsBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments arrive in alphabetical field order, not layout order; the subclass picks each from
   * its mapBindings slot, for example pager from slot 4.
   */
  protected FragmentManageLeadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager, ShimmerFrameLayout shimmer, TabLayout tabLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.shimmer = shimmer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentManageLeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageLeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentManageLeadsBinding>inflateInternal(inflater, R.layout.fragment_manage_leads, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManageLeadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageLeadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<FragmentManageLeadsBinding>inflateInternal(inflater, R.layout.fragment_manage_leads, null, false, component);
  }

  @NonNull
  public static FragmentManageLeadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManageLeadsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_manage_leads; the untyped result of the library bind is
    // cast to this type.
    return (FragmentManageLeadsBinding)bind(component, view, R.layout.fragment_manage_leads);
  }
}
