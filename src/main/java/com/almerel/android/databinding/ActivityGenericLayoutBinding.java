/*
 * Declares the data-binding view of activity_generic_layout, holding its container and progress
 * bar; every inflate and bind overload ends by passing the layout id and a binding component to
 * ViewDataBinding, which builds the concrete subclass. The overloads without a component fill it
 * in from DataBindingUtil.getDefaultComponent, and the ones that take a component are marked
 * deprecated.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

/**
 * A data binding for the "activity_generic_layout" layout.
 * This binding provides access to the container and progress bar views.
 */
public abstract class ActivityGenericLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Subclasses pass in the views already located in the tree; _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected ActivityGenericLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActivityGenericLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @Deprecated
  @NonNull
  public static ActivityGenericLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater call, the attaching and the choice of subclass are all left to inflateInternal
    // with this layout's id.
    return ViewDataBinding.<ActivityGenericLayoutBinding>inflateInternal(inflater, R.layout.activity_generic_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGenericLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater)
   */
  @Deprecated
  @NonNull
  public static ActivityGenericLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false.
    return ViewDataBinding.<ActivityGenericLayoutBinding>inflateInternal(inflater, R.layout.activity_generic_layout, null, false, component);
  }

  @NonNull
  public static ActivityGenericLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #bind(View)
   */
  @Deprecated
  @NonNull
  public static ActivityGenericLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id; the returned binding is cast to this
    // type, so it must be one created for activity_generic_layout.
    return (ActivityGenericLayoutBinding)bind(component, view, R.layout.activity_generic_layout);
  }
}
