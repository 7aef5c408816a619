/*
 * Declares the data-binding base type for R.layout.fragment_engagement, which exposes one
 * RecyclerView. Every factory resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almerel.android.R;

public abstract class FragmentEngagementBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView engagementRV;

  /**
   * The root and local field count go to ViewDataBinding; this class itself only stores the
   * RecyclerView.
   */
  protected FragmentEngagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView engagementRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.engagementRV = engagementRV;
  }

  @NonNull
  public static FragmentEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, so the returned object already
    // refers to its views.
    return ViewDataBinding.<FragmentEngagementBinding>inflateInternal(inflater, R.layout.fragment_engagement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEngagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attachment, so the root is detached.
    return ViewDataBinding.<FragmentEngagementBinding>inflateInternal(inflater, R.layout.fragment_engagement, null, false, component);
  }

  public static FragmentEngagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEngagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the library bind is cast to this type, using the layout id to select the
    // matching binding.
    return (FragmentEngagementBinding)bind(component, view, R.layout.fragment_engagement);
  }
}
