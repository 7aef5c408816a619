/*
 * Declares six typed references into R.layout.fragment_login_entry, along with the static inflate
 * and bind factories for that layout. Every inflate or bind call ends in ViewDataBinding with this
 * layout id, and the overloads that take no component first read
 * DataBindingUtil.getDefaultComponent(). The fields are final and are assigned once by the
 * protected constructor. FragmentLoginEntryBindingImpl calls that constructor with views cast from
 * its slot array.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

/**
 * Data-binding base for fragment_login_entry, the mobile number entry screen of onboarding. The
 * number field is the included layout_mobile_input, exposed as its own view binding.
 */
public abstract class FragmentLoginEntryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final MaterialButton continueAsGuestBtn;

  @NonNull
  public final MaterialButton continueBtn;

  @NonNull
  public final MaterialButton loginWithTruecaller;

  /**
   * The Impl passes null here when mobile_number_input is not found in the view tree.
   */
  @NonNull
  public final LayoutMobileInputBinding mobileNumberInput;

  @NonNull
  public final KoloTextView title;

  /**
   * Parameters are in alphabetical field order, and the Impl maps its slots onto them; for
   * example, continueAsGuestBtn comes from slot 6.
   */
  protected FragmentLoginEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backBtn, MaterialButton continueAsGuestBtn, MaterialButton continueBtn,
      MaterialButton loginWithTruecaller, LayoutMobileInputBinding mobileNumberInput,
      KoloTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.continueAsGuestBtn = continueAsGuestBtn;
    this.continueBtn = continueBtn;
    this.loginWithTruecaller = loginWithTruecaller;
    this.mobileNumberInput = mobileNumberInput;
    this.title = title;
  }

  @NonNull
  public static FragmentLoginEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater, ViewGroup, boolean)
   */
  @Deprecated
  @NonNull
  public static FragmentLoginEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. With false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentLoginEntryBinding>inflateInternal(inflater, R.layout.fragment_login_entry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #inflate(LayoutInflater)
   */
  @Deprecated
  @NonNull
  public static FragmentLoginEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the binding's getRoot() to a container.
    return ViewDataBinding.<FragmentLoginEntryBinding>inflateInternal(inflater, R.layout.fragment_login_entry, null, false, component);
  }

  public static FragmentLoginEntryBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see #bind(View)
   */
  @Deprecated
  public static FragmentLoginEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind builds for this layout id.
    return (FragmentLoginEntryBinding)bind(component, view, R.layout.fragment_login_entry);
  }
}
