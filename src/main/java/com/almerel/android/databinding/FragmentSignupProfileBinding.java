/*
 * Gives typed access to the guest profile screen's views and ways to create its binding. Eight
 * final fields are set once by the constructor, which FragmentSignupProfileBindingImpl calls after
 * finding each view by id: the sign-up button, three CollapsibleLayout FAQ entries, the contact,
 * terms and privacy texts, and a more-options icon. The inflate overloads create
 * R.layout.fragment_signup_profile through ViewDataBinding.inflateInternal and the bind overloads
 * wrap an existing view. Every short overload forwards DataBindingUtil.getDefaultComponent() to a
 * deprecated overload that takes a component.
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
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.CollapsibleLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Data-binding base for fragment_signup_profile. The profile tab a guest sees: sign-up button, FAQs, contact, terms and privacy links.
 */
public abstract class FragmentSignupProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSignup;

  @NonNull
  public final KoloTextView contactUs;

  @NonNull
  public final CollapsibleLayout faq1;

  @NonNull
  public final CollapsibleLayout faq2;

  @NonNull
  public final CollapsibleLayout faq3;

  @NonNull
  public final KoloIconView optionsMore;

  @NonNull
  public final KoloTextView privacyPolicy;

  @NonNull
  public final KoloTextView tnc;

  /**
   * Parameters are in alphabetical field order; the subclass supplies faq1 to faq3 from slots 3 to
   * 5 and tnc from slot 7, so any slot change must be mirrored there.
   */
  protected FragmentSignupProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSignup, KoloTextView contactUs, CollapsibleLayout faq1, CollapsibleLayout faq2, CollapsibleLayout faq3, KoloIconView optionsMore, KoloTextView privacyPolicy, KoloTextView tnc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignup = btnSignup;
    this.contactUs = contactUs;
    this.faq1 = faq1;
    this.faq2 = faq2;
    this.faq3 = faq3;
    this.optionsMore = optionsMore;
    this.privacyPolicy = privacyPolicy;
    this.tnc = tnc;
  }

  @NonNull
  public static FragmentSignupProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentSignupProfileBinding>inflateInternal(inflater, R.layout.fragment_signup_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the returned root is detached and the caller must add it.
    return ViewDataBinding.<FragmentSignupProfileBinding>inflateInternal(inflater, R.layout.fragment_signup_profile, null, false, component);
  }

  public static FragmentSignupProfileBinding bind(@NonNull View view) {
    // For a view inflated elsewhere from fragment_signup_profile; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's untyped result to this binding.
    return (FragmentSignupProfileBinding)bind(component, view, R.layout.fragment_signup_profile);
  }
}
