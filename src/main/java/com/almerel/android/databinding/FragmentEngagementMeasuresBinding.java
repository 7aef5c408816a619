/*
 * Declares the data-binding base type for R.layout.fragment_engagement_measures, which exposes
 * four views: a ViewPager2, a divider View, a LinearLayout and a TabLayout. Every factory resolves
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads
 * that take one.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.almerel.android.R;

public abstract class FragmentEngagementMeasuresBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 engagementPager;

  /**
   * Typed as a plain View, so callers get no narrower type for it.
   */
  @NonNull
  public final View itemDivider;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The subclass must pass the views in exactly this parameter order (pager, divider, options
   * container, tabs), since it casts each one positionally from its bindings array.
   */
  protected FragmentEngagementMeasuresBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager2 engagementPager, View itemDivider,
      LinearLayout optionsContainer, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.engagementPager = engagementPager;
    this.itemDivider = itemDivider;
    this.optionsContainer = optionsContainer;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentEngagementMeasuresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEngagementMeasuresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, so the returned binding already holds its
    // views.
    return ViewDataBinding.<FragmentEngagementMeasuresBinding>inflateInternal(inflater, R.layout.fragment_engagement_measures, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEngagementMeasuresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEngagementMeasuresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent, so the inflated root stays detached.
    return ViewDataBinding.<FragmentEngagementMeasuresBinding>inflateInternal(inflater, R.layout.fragment_engagement_measures, null, false, component);
  }

  public static FragmentEngagementMeasuresBinding bind(@NonNull View view) {
    // Has no @NonNull, unlike inflate; view is expected to be the root of
    // R.layout.fragment_engagement_measures.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEngagementMeasuresBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library bind result is cast to this type, using the layout id to pick the binding.
    return (FragmentEngagementMeasuresBinding)bind(component, view, R.layout.fragment_engagement_measures);
  }
}
