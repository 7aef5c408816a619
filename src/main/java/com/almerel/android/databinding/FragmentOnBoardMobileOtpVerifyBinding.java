/*
 * Declares the typed views of the mobile OTP verification layout, including a nested binding for
 * its user support item, and the static factories that create a binding for it. Each inflate or
 * bind overload passes R.layout.fragment_on_board_mobile_otp_verify to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which use that id to select the
 * concrete subclass. Without a component argument, DataBindingUtil.getDefaultComponent() is used.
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

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;
import com.almerel.android.widget.OtpEditText;

public abstract class FragmentOnBoardMobileOtpVerifyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonChange;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final TextView buttonResendOtp;

  @NonNull
  public final TextView countDownTimer;

  @NonNull
  public final OtpEditText editTextMobileOTP;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textInvalidOtp;

  @NonNull
  public final TextView textPhoneNo;

  @NonNull
  public final TextView textSub;

  /**
   * An included layout exposed as its own binding; its child views are reached through that
   * binding.
   */
  @NonNull
  public final UserSupportItemBinding userSupport;

  /**
   * The subclass supplies each view already cast, in this parameter order, which differs from the
   * slot order of its mapped array.
   */
  protected FragmentOnBoardMobileOtpVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonChange, MaterialButton buttonContinue,
      TextView buttonResendOtp, TextView countDownTimer, OtpEditText editTextMobileOTP,
      TextView textHeader, TextView textInvalidOtp, TextView textPhoneNo, TextView textSub,
      UserSupportItemBinding userSupport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonChange = buttonChange;
    this.buttonContinue = buttonContinue;
    this.buttonResendOtp = buttonResendOtp;
    this.countDownTimer = countDownTimer;
    this.editTextMobileOTP = editTextMobileOTP;
    this.textHeader = textHeader;
    this.textInvalidOtp = textInvalidOtp;
    this.textPhoneNo = textPhoneNo;
    this.textSub = textSub;
    this.userSupport = userSupport;
  }

  @NonNull
  public static FragmentOnBoardMobileOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Common fragment entry: parent supplies layout params, and attachToParent chooses whether the
    // root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; the non-deprecated overloads delegate here with the default
   * component.
   */
  @Deprecated
  @NonNull
  public static FragmentOnBoardMobileOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding it maps to, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentOnBoardMobileOtpVerifyBinding>inflateInternal(inflater, R.layout.fragment_on_board_mobile_otp_verify, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOnBoardMobileOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnBoardMobileOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnBoardMobileOtpVerifyBinding>inflateInternal(inflater, R.layout.fragment_on_board_mobile_otp_verify, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout.
   */
  @NonNull
  public static FragmentOnBoardMobileOtpVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnBoardMobileOtpVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it to this type.
    return (FragmentOnBoardMobileOtpVerifyBinding)bind(component, view, R.layout.fragment_on_board_mobile_otp_verify);
  }
}
