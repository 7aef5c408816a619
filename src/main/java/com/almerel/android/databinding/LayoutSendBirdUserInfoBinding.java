/*
 * Declares the data-binding type for the layout_send_bird_user_info layout, which has one
 * variable: a Sendbird BaseMessage. Unlike the plain view-binding classes, this type goes through
 * ViewDataBinding to inflate and bind. The non-deprecated overloads pass DataBindingUtil's default
 * component to the deprecated overloads, which take an explicit component. A concrete subclass
 * stores the message in mMessage through setMessage, and getMessage reads it back.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;
import com.sendbird.android.message.BaseMessage;

public abstract class LayoutSendBirdUserInfoBinding extends ViewDataBinding {
  @Bindable
  protected BaseMessage mMessage;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * LayoutSendBirdUserInfoBindingImpl passes 0.
   */
  protected LayoutSendBirdUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMessage(@Nullable BaseMessage message);

  @Nullable
  public BaseMessage getMessage() {
    return mMessage;
  }

  @NonNull
  public static LayoutSendBirdUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSendBirdUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The parent and the attach flag are handed through unchanged, so the data-binding layer does
    // any attaching, unlike the view-binding classes, which add the view by hand.
    return ViewDataBinding.<LayoutSendBirdUserInfoBinding>inflateInternal(inflater, R.layout.layout_send_bird_user_info, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static LayoutSendBirdUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSendBirdUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false, the root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<LayoutSendBirdUserInfoBinding>inflateInternal(inflater, R.layout.layout_send_bird_user_info, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutSendBirdUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSendBirdUserInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The explicit cast narrows the result of ViewDataBinding.bind to this type.
    return (LayoutSendBirdUserInfoBinding) ViewDataBinding.<LayoutSendBirdUserInfoBinding>bind(bindingComponent, view, R.layout.layout_send_bird_user_info);
  }
}
