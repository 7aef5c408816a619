/*
 * Declares typed references to the confirm-hire layout's views: a button, its container, a
 * checkbox, a heading and a toolbar. It also provides static ways to create the binding. The
 * overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those inflate or bind R.layout.fragment_confirm_hire through
 * ViewDataBinding. A subclass fills the final fields once through the protected constructor.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.dls.v2.button.KoloButtonV2;

public abstract class FragmentConfirmHireBinding extends ViewDataBinding {
  @NonNull
  public final KoloButtonV2 btn;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final CheckBox confirmBox;

  @NonNull
  public final KoloTextView heading;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the parent how many observable fields it will track for change
   * callbacks.
   */
  protected FragmentConfirmHireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KoloButtonV2 btn, LinearLayout btnContainer, CheckBox confirmBox, KoloTextView heading,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.btnContainer = btnContainer;
    this.confirmBox = confirmBox;
    this.heading = heading;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentConfirmHireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmHireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it; with true it is added.
    return ViewDataBinding.<FragmentConfirmHireBinding>inflateInternal(inflater, R.layout.fragment_confirm_hire, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmHireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmHireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<FragmentConfirmHireBinding>inflateInternal(inflater, R.layout.fragment_confirm_hire, null, false, component);
  }

  public static FragmentConfirmHireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmHireBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the parent which binding to build for the view; the cast narrows the
    // parent's return type.
    return (FragmentConfirmHireBinding)bind(component, view, R.layout.fragment_confirm_hire);
  }
}
