/*
 * Abstract data-binding entry point for mutual_contact_flow_layout. It declares no views or
 * variables, only static factories. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. Only those counterparts
 * call into ViewDataBinding, using inflateInternal to inflate or bind to wrap an existing view
 * with this layout id. The concrete instance comes back from the data-binding library and is
 * returned as this type.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public abstract class MutualContactFlowLayoutBinding extends ViewDataBinding {
  protected MutualContactFlowLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // A local field count of zero reaches the base class from the subclass constructor, because
    // the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MutualContactFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so a true value with a non-null root attaches the
    // inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MutualContactFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MutualContactFlowLayoutBinding>inflateInternal(inflater, R.layout.mutual_contact_flow_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MutualContactFlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MutualContactFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false creates the view detached.
    return ViewDataBinding.<MutualContactFlowLayoutBinding>inflateInternal(inflater, R.layout.mutual_contact_flow_layout, null, false, component);
  }

  @NonNull
  public static MutualContactFlowLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MutualContactFlowLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check the view belongs to this layout before the result is
    // cast to this type.
    return (MutualContactFlowLayoutBinding)bind(component, view, R.layout.mutual_contact_flow_layout);
  }
}
