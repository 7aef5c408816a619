/*
 * Abstract data-binding base for a ratecard user layout. It exposes seven views as final fields
 * that are set once through the protected constructor. The static inflate and bind methods go
 * through ViewDataBinding's helpers with R.layout.ratecard_user, which resolve the concrete
 * binding registered for that layout. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;

public abstract class RatecardUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView profileCompany;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView rateListedBy;

  /**
   * In the subclass this field is filled from slot 0 of the bindings array, so it is the same view
   * as the binding's root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View userDivider;

  @NonNull
  public final MaterialButton viewProfile;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
   * passes 0.
   */
  protected RatecardUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView profileCompany, ImageView profileImage, TextView rateListedBy,
      ConstraintLayout root, View userDivider, MaterialButton viewProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.profileCompany = profileCompany;
    this.profileImage = profileImage;
    this.rateListedBy = rateListedBy;
    this.root = root;
    this.userDivider = userDivider;
    this.viewProfile = viewProfile;
  }

  @NonNull
  public static RatecardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatecardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.ratecard_user into parent, honoring attachToParent, and
    // returns the binding created for that layout.
    return ViewDataBinding.<RatecardUserBinding>inflateInternal(inflater, R.layout.ratecard_user, parent, attachToParent, component);
  }

  @NonNull
  public static RatecardUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatecardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return ViewDataBinding.<RatecardUserBinding>inflateInternal(inflater, R.layout.ratecard_user, null, false, component);
  }

  @NonNull
  public static RatecardUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatecardUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding for R.layout.ratecard_user from the
    // given view, and the result is cast to this abstract type.
    return (RatecardUserBinding)bind(component, view, R.layout.ratecard_user);
  }
}
