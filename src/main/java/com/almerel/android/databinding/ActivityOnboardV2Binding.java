/*
 * Abstract binding for the onboarding activity layout, holding its two child views as final
 * fields. Every inflate and bind method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_onboard_v2. The overloads without a component pass
 * DataBindingUtil's default component, and the deprecated ones take it as an argument. The class
 * is abstract, so the objects returned are of a concrete subclass chosen by the registered mapper.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.almerel.android.R;

/**
 * A data binding for the "activity_onboard_v2" layout: the host of the onboarding navigation graph
 * and the full-screen progress overlay drawn over it.
 */
public abstract class ActivityOnboardV2Binding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView onboardHostFragment;

  @NonNull
  public final LayoutProgressFullscreenBinding progress;

  protected ActivityOnboardV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView onboardHostFragment, LayoutProgressFullscreenBinding progress) {
    // The component, the root view and the count of observed fields all go to ViewDataBinding
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.onboardHostFragment = onboardHostFragment;
    this.progress = progress;
  }

  @NonNull
  public static ActivityOnboardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the root view is added to root, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @Deprecated
  @NonNull
  public static ActivityOnboardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnboardV2Binding>inflateInternal(inflater, R.layout.activity_onboard_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnboardV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater)
   */
  @Deprecated
  @NonNull
  public static ActivityOnboardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has no layout params from a parent.
    return ViewDataBinding.<ActivityOnboardV2Binding>inflateInternal(inflater, R.layout.activity_onboard_v2, null, false, component);
  }

  @NonNull
  public static ActivityOnboardV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #bind(View)
   */
  @Deprecated
  @NonNull
  public static ActivityOnboardV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_onboard_v2 layout. The cast relies on the
    // mapper returning a subclass of this type for that layout id.
    return (ActivityOnboardV2Binding)bind(component, view, R.layout.activity_onboard_v2);
  }
}
