/*
 * Exposes the three views of the signup_sheet_item layout as typed fields, and offers static
 * factories that either inflate that layout or attach to a view that is already inflated, through
 * the data binding runtime. Every factory ends in a ViewDataBinding call, which builds the
 * concrete subclass for the layout id. The overloads without a component pass DataBindingUtil's
 * default component, so they differ from the deprecated overloads only in that argument. The
 * fields are set once in the constructor and are final.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public abstract class SignupSheetItemBinding extends ViewDataBinding {
  @NonNull
  public final KoloTextView getStartText;

  @NonNull
  public final AppCompatImageView getStartedImg;

  @NonNull
  public final ConstraintLayout getStartedRoot;

  /**
   * Subclasses pass in views they have already located in the inflated tree; _localFieldCount is
   * the number of observable fields the binding watches for changes.
   */
  protected SignupSheetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KoloTextView getStartText, AppCompatImageView getStartedImg,
      ConstraintLayout getStartedRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getStartText = getStartText;
    this.getStartedImg = getStartedImg;
    this.getStartedRoot = getStartedRoot;
  }

  @NonNull
  public static SignupSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignupSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding that the
    // runtime creates for it. The layout is attached to root only when attachToRoot is true.
    return ViewDataBinding.<SignupSheetItemBinding>inflateInternal(inflater, R.layout.signup_sheet_item, root, attachToRoot, component);
  }

  @NonNull
  public static SignupSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignupSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the layout comes back detached, and the caller
    // must add it to a container.
    return ViewDataBinding.<SignupSheetItemBinding>inflateInternal(inflater, R.layout.signup_sheet_item, null, false, component);
  }

  public static SignupSheetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignupSheetItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the runtime's bind for this layout id to build a binding around an existing view
    // instead of inflating a new one.
    return (SignupSheetItemBinding)bind(component, view, R.layout.signup_sheet_item);
  }
}
