/*
 * Exposes five views of R.layout.fragment_discover as final fields and provides the inflate and
 * bind factories for that layout. The factories that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fragment_discover id. The
 * protected constructor is the only place the fields are set, and FragmentDiscoverBindingImpl
 * supplies them from its slot array.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.almerel.android.R;

/**
 * Binding for the fragment_discover layout (the legacy discover tab: designs and people pages
 * under a tab strip, with search and filter buttons). Written by hand in the generated style for
 * ui.home.fragment.DiscoverFragment.
 */
public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 discoverPager;

  @NonNull
  public final ExtendedFloatingActionButton filterButton;

  @NonNull
  public final ImageView searchButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are in alphabetical field order rather than slot order, so the Impl passes slot 4
   * first for discoverPager and slot 1 last for toolbar.
   */
  protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 discoverPager, ExtendedFloatingActionButton filterButton, ImageView searchButton,
      TabLayout tabLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoverPager = discoverPager;
    this.filterButton = filterButton;
    this.searchButton = searchButton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }

  public static FragmentDiscoverBinding bind(@NonNull View view) {
    // Uses the app-wide default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for view, and the returned binding is cast to this
    // type.
    return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
  }
}
