/*
 * Declares the data-binding class for the user type category screen: fields for the continue
 * button, headers, images and texts, plus the bindable view model that a concrete subclass applies
 * to them. Every static factory funnels into ViewDataBinding.inflateInternal or bind with this
 * layout id, using DataBindingUtil's default component when none is given. Callers therefore get
 * whatever subclass instance the data-binding library creates for this layout.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;
import com.almerel.android.ui.onboard.viewmodel.SelectUserTypeViewModel;

public abstract class FragmentUserTypeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final ConstraintLayout headerLocation;

  @NonNull
  public final TextView headerLocationButton;

  @NonNull
  public final TextView headerLocationText;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView homeOwnerImageView;

  @NonNull
  public final TextView homeOwnerTextView;

  @NonNull
  public final ImageView sellerImageView;

  @NonNull
  public final TextView sellerTextView;

  @NonNull
  public final ImageView serviceProviderImageView;

  @NonNull
  public final TextView serviceProviderTextView;

  /**
   * Read by getViewModel and by the subclass when it binds; in the shown code it is assigned only
   * in the subclass's setViewModel.
   */
  @Bindable
  protected SelectUserTypeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks, each
   * under its own slot number.
   */
  protected FragmentUserTypeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonContinue, ConstraintLayout headerLocation, TextView headerLocationButton,
      TextView headerLocationText, TextView headerTextView, ImageView homeOwnerImageView,
      TextView homeOwnerTextView, ImageView sellerImageView, TextView sellerTextView,
      ImageView serviceProviderImageView, TextView serviceProviderTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.headerLocation = headerLocation;
    this.headerLocationButton = headerLocationButton;
    this.headerLocationText = headerLocationText;
    this.headerTextView = headerTextView;
    this.homeOwnerImageView = homeOwnerImageView;
    this.homeOwnerTextView = homeOwnerTextView;
    this.sellerImageView = sellerImageView;
    this.sellerTextView = sellerTextView;
    this.serviceProviderImageView = serviceProviderImageView;
    this.serviceProviderTextView = serviceProviderTextView;
  }

  /**
   * Abstract so the implementation can mark its dirty flags and request a rebind after storing the
   * value.
   */
  public abstract void setViewModel(@Nullable SelectUserTypeViewModel viewModel);

  @Nullable
  public SelectUserTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserTypeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserTypeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the deprecated four-argument overload with the default component; attachToParent
    // adds the inflated root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserTypeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and returns the binding the library creates for it; the type
    // argument only fixes the static return type.
    return ViewDataBinding.<FragmentUserTypeCategoryBinding>inflateInternal(inflater, R.layout.fragment_user_type_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentUserTypeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserTypeCategoryBinding>inflateInternal(inflater, R.layout.fragment_user_type_category, null, false, component);
  }

  @NonNull
  public static FragmentUserTypeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserTypeCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind picks the binding class registered for this layout id; the cast assumes that
    // class is this one or a subclass.
    return (FragmentUserTypeCategoryBinding)bind(component, view, R.layout.fragment_user_type_category);
  }
}
