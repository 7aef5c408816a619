/*
 * Base binding for the send_bird_block_item layout, which exposes a single MaterialButton,
 * tvMessage. Every static inflate and bind method resolves to ViewDataBinding with this layout id.
 * The forms without a component pass DataBindingUtil's default component. The subclass in
 * SendBirdBlockItemBindingImpl finds the views and runs the rebinding cycle, so callers get
 * instances only through these factories.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;

public abstract class SendBirdBlockItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton tvMessage;

  /**
   * _localFieldCount goes straight to ViewDataBinding. It is the number of observable fields the
   * binding watches, and the subclass passes 0.
   */
  protected SendBirdBlockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static SendBirdBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both public paths share
    // one inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendBirdBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it. root and
    // attachToRoot follow the usual LayoutInflater rules, so a null root with attachToRoot true
    // has nothing to attach to.
    return ViewDataBinding.<SendBirdBlockItemBinding>inflateInternal(inflater, R.layout.send_bird_block_item, root, attachToRoot, component);
  }

  @NonNull
  public static SendBirdBlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendBirdBlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root view is detached and has no
    // parent-derived layout params.
    return ViewDataBinding.<SendBirdBlockItemBinding>inflateInternal(inflater, R.layout.send_bird_block_item, null, false, component);
  }

  public static SendBirdBlockItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendBirdBlockItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, and the result is cast to this binding type.
    return (SendBirdBlockItemBinding)bind(component, view, R.layout.send_bird_block_item);
  }
}
