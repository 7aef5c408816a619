/*
 * Holds the single MaterialButton of the send_bird_time_line_item layout and offers inflate and
 * bind helpers. Each helper ends in ViewDataBinding.inflateInternal or the base bind with that
 * layout id. The overloads without a component pass DataBindingUtil's default component.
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

public abstract class SendBirdTimeLineItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton tvMessage;

  protected SendBirdTimeLineItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static SendBirdTimeLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendBirdTimeLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SendBirdTimeLineItemBinding>inflateInternal(inflater, R.layout.send_bird_time_line_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SendBirdTimeLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendBirdTimeLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SendBirdTimeLineItemBinding>inflateInternal(inflater, R.layout.send_bird_time_line_item, null, false, bindingComponent);
  }

  public static SendBirdTimeLineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendBirdTimeLineItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (SendBirdTimeLineItemBinding)bind(bindingComponent, view, R.layout.send_bird_time_line_item);
  }
}
