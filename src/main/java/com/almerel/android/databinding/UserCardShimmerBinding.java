/*
 * Declares the data-binding class for the user card shimmer layout. It exposes the root
 * ConstraintLayout, the profile image, two plain Views and a MaterialButton as final fields. The
 * concrete instance comes from ViewDataBinding's inflate and bind helpers, keyed by
 * R.layout.user_card_shimmer. The overloads without a component argument pass DataBindingUtil's
 * default component, so callers normally need only an inflater or a view.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;

public abstract class UserCardShimmerBinding extends ViewDataBinding {
  @NonNull
  public final View name;

  @NonNull
  public final View profileCompany;

  @NonNull
  public final RoundedCornerImageView profileImage;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton viewProfile;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the subclass passes
   * 0.
   */
  protected UserCardShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View name, View profileCompany, RoundedCornerImageView profileImage, ConstraintLayout root,
      MaterialButton viewProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.profileCompany = profileCompany;
    this.profileImage = profileImage;
    this.root = root;
    this.viewProfile = viewProfile;
  }

  @NonNull
  public static UserCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library creates the binding object for this layout id, and it is returned cast to this
    // type.
    return ViewDataBinding.<UserCardShimmerBinding>inflateInternal(inflater, R.layout.user_card_shimmer, root, attachToRoot, component);
  }

  @NonNull
  public static UserCardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserCardShimmerBinding>inflateInternal(inflater, R.layout.user_card_shimmer, null, false, component);
  }

  @NonNull
  public static UserCardShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCardShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout on an already inflated view. The cast assumes the view
    // was inflated from user_card_shimmer.
    return (UserCardShimmerBinding)bind(component, view, R.layout.user_card_shimmer);
  }
}
