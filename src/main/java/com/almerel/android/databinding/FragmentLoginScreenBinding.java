/*
 * Gives callers typed ways to create or attach the login-screen layout's binding. The inflate
 * overloads inflate R.layout.fragment_login_screen through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it, so every path ends in
 * one of two library calls.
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

/**
 * Data-binding base for R.layout.fragment_login_screen. The layout binds no view by id and declares no
 * variables, so the binding holds only its root.
 */
public abstract class FragmentLoginScreenBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentLoginScreenBindingImpl passes 0.
   */
  protected FragmentLoginScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated root is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentLoginScreenBinding>inflateInternal(inflater, R.layout.fragment_login_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentLoginScreenBinding>inflateInternal(inflater, R.layout.fragment_login_screen, null, false, component);
  }

  @NonNull
  public static FragmentLoginScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_login_screen inflation; the library bind returns an
    // untyped ViewDataBinding, hence the cast.
    return (FragmentLoginScreenBinding)bind(component, view, R.layout.fragment_login_screen);
  }
}
