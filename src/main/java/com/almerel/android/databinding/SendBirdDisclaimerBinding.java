/*
 * Base binding for the send_bird_disclaimer layout, exposing a KoloTextView named disclaimer and a
 * MaterialButton named tvMessage. The layout has no bindable variables, so the class only holds
 * these two view references. Every static inflate and bind method goes through ViewDataBinding
 * with this layout id, using DataBindingUtil's default component when none is passed.
 * SendBirdDisclaimerBindingImpl supplies the view lookup.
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
import com.almerel.android.dls.textview.KoloTextView;

public abstract class SendBirdDisclaimerBinding extends ViewDataBinding {
  @NonNull
  public final KoloTextView disclaimer;

  @NonNull
  public final MaterialButton tvMessage;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding. The subclass passes 0 because
   * nothing is observed.
   */
  protected SendBirdDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KoloTextView disclaimer, MaterialButton tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disclaimer = disclaimer;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static SendBirdDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both inflate paths share one route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendBirdDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules. When root is given, its layout params
    // size the inflated view.
    return ViewDataBinding.<SendBirdDisclaimerBinding>inflateInternal(inflater, R.layout.send_bird_disclaimer, root, attachToRoot, component);
  }

  @NonNull
  public static SendBirdDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendBirdDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return ViewDataBinding.<SendBirdDisclaimerBinding>inflateInternal(inflater, R.layout.send_bird_disclaimer, null, false, component);
  }

  public static SendBirdDisclaimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendBirdDisclaimerBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view of this layout and casts it to this type.
    return (SendBirdDisclaimerBinding)bind(component, view, R.layout.send_bird_disclaimer);
  }
}
