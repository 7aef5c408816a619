/*
 * Holds typed references to the views of the hire-interest confirmation layout, with the bottom
 * button include kept as its own nested binding. The static inflate and bind entry points produce
 * the binding for R.layout.fragment_confirm_hire_interest. The component-less overloads fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind. A subclass sets every final field once through the
 * protected constructor.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public abstract class FragmentConfirmHireInterestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  /**
   * An included layout is held as its binding rather than as a view, so the views inside it are
   * reached through this object's own fields.
   */
  @NonNull
  public final RequirementBottomBtnBinding bottomBtnContainer;

  @NonNull
  public final KoloTextView interestDescErrorMsg;

  @NonNull
  public final TextInputEditText interestMessageInputField;

  @NonNull
  public final TextInputLayout interestMessageLayout;

  @NonNull
  public final KoloTextView interestedMessageCharCount;

  @NonNull
  public final KoloTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Three parameters share the KoloTextView type, so swapping interestDescErrorMsg,
   * interestedMessageCharCount or title still compiles but wires the wrong views; arguments must
   * follow this order.
   */
  protected FragmentConfirmHireInterestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView banner, RequirementBottomBtnBinding bottomBtnContainer,
      KoloTextView interestDescErrorMsg, TextInputEditText interestMessageInputField,
      TextInputLayout interestMessageLayout, KoloTextView interestedMessageCharCount,
      KoloTextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bottomBtnContainer = bottomBtnContainer;
    this.interestDescErrorMsg = interestDescErrorMsg;
    this.interestMessageInputField = interestMessageInputField;
    this.interestMessageLayout = interestMessageLayout;
    this.interestedMessageCharCount = interestedMessageCharCount;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentConfirmHireInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmHireInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated view is
    // also added to it.
    return ViewDataBinding.<FragmentConfirmHireInterestBinding>inflateInternal(inflater, R.layout.fragment_confirm_hire_interest, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmHireInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmHireInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no container layout parameters apply.
    return ViewDataBinding.<FragmentConfirmHireInterestBinding>inflateInternal(inflater, R.layout.fragment_confirm_hire_interest, null, false, component);
  }

  public static FragmentConfirmHireInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmHireInterestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding built for the existing view; the cast narrows the parent's
    // return type.
    return (FragmentConfirmHireInterestBinding)bind(component, view, R.layout.fragment_confirm_hire_interest);
  }
}
