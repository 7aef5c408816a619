/*
 * Declares the data-binding type for the signup_bottomsheet layout: five view fields, filled
 * through the protected constructor, and static factories. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.signup_bottomsheet and a binding
 * component. The overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * class is abstract, so the factories return an instance of a subclass chosen by the data-binding
 * library for that layout.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.indicator.PageIndicator;

public abstract class SignupBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSignup;

  @NonNull
  public final KoloIconView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ViewPager2 getStartedPager;

  @NonNull
  public final PageIndicator pageIndicator;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track, and _root is the
   * layout root handed to the base class.
   */
  protected SignupBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSignup, KoloIconView closeButton, TextView description,
      ViewPager2 getStartedPager, PageIndicator pageIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignup = btnSignup;
    this.closeButton = closeButton;
    this.description = description;
    this.getStartedPager = getStartedPager;
    this.pageIndicator = pageIndicator;
  }

  @NonNull
  public static SignupBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignupBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The overload below passes a
    // null parent and false, so the root there is left detached.
    return ViewDataBinding.<SignupBottomsheetBinding>inflateInternal(inflater, R.layout.signup_bottomsheet, parent, attachToParent, component);
  }

  @NonNull
  public static SignupBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignupBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignupBottomsheetBinding>inflateInternal(inflater, R.layout.signup_bottomsheet, null, false, component);
  }

  @NonNull
  public static SignupBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignupBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from signup_bottomsheet; the layout id passed lets the
    // library pick the matching binding class.
    return (SignupBottomsheetBinding)bind(component, view, R.layout.signup_bottomsheet);
  }
}
