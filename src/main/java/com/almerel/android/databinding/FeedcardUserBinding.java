/*
 * Declares the data-binding surface for the feedcard_user layout: five view fields plus static
 * factories, with the concrete work done by FeedcardUserBindingImpl. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.feedcard_user. When the
 * caller supplies no component, the default from DataBindingUtil is passed.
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

public abstract class FeedcardUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView profileCompany;

  @NonNull
  public final ImageView profileImage;

  /**
   * The layout's top ConstraintLayout, which the subclass takes from slot 0 of its mapped views,
   * so it is also the binding's root view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton viewProfile;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FeedcardUserBindingImpl passes 0.
   */
  protected FeedcardUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, TextView profileCompany, ImageView profileImage, ConstraintLayout root,
      MaterialButton viewProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.profileCompany = profileCompany;
    this.profileImage = profileImage;
    this.root = root;
    this.viewProfile = viewProfile;
  }

  @NonNull
  public static FeedcardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not use the deprecated overloads that take
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedcardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates feedcard_user into root, attaches it only when attachToRoot is
    // true, and returns the binding for the new tree.
    return ViewDataBinding.<FeedcardUserBinding>inflateInternal(inflater, R.layout.feedcard_user, root, attachToRoot, component);
  }

  @NonNull
  public static FeedcardUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedcardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned binding's root is unattached.
    return ViewDataBinding.<FeedcardUserBinding>inflateInternal(inflater, R.layout.feedcard_user, null, false, component);
  }

  public static FeedcardUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedcardUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from feedcard_user, the layout id passed
    // along.
    return (FeedcardUserBinding)bind(component, view, R.layout.feedcard_user);
  }
}
