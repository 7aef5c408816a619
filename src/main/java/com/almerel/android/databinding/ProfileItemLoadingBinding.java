/*
 * Abstract data-binding base for profile_item_loading, whose concrete subclass the data-binding
 * runtime creates from the layout id. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and both bind overloads end in ViewDataBinding.bind. The
 * non-deprecated overloads pass DataBindingUtil's default component and the deprecated ones take
 * an explicit component. The only view held is the ConstraintLayout root.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public abstract class ProfileItemLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass here
   * passes 0.
   */
  protected ProfileItemLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static ProfileItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileItemLoadingBinding>inflateInternal(inflater, R.layout.profile_item_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false returns the tree detached, with no parent layout params.
    return ViewDataBinding.<ProfileItemLoadingBinding>inflateInternal(inflater, R.layout.profile_item_loading, null, false, component);
  }

  @NonNull
  public static ProfileItemLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileItemLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the data-binding runtime build the implementation that matches
    // this layout for the given view.
    return (ProfileItemLoadingBinding)bind(component, view, R.layout.profile_item_loading);
  }
}
