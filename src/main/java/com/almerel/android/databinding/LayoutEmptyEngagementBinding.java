/*
 * Declares the data-binding holder for the empty-engagement layout, with one bindable Integer,
 * mData, and the top guideline as its only view field. setData is left to the concrete subclass,
 * while getData reads mData directly. The inflate and bind overloads all reach ViewDataBinding
 * helpers with layout_empty_engagement, using DataBindingUtil's default component when none is
 * given.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public abstract class LayoutEmptyEngagementBinding extends ViewDataBinding {
  /**
   * Stays null until setData stores a value, so getData may return null.
   */
  @Bindable
  protected Integer mData;

  @NonNull
  public final Guideline guidelineTop;

  protected LayoutEmptyEngagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineTop = guidelineTop;
  }

  /**
   * An implementation has to write the value into mData, because getData reads that field.
   */
  public abstract void setData(@Nullable Integer data);

  @Nullable
  public Integer getData() {
    return mData;
  }

  @NonNull
  public static LayoutEmptyEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal builds the binding and attaches the root to parent only when attachToParent
    // is true.
    return ViewDataBinding.<LayoutEmptyEngagementBinding>inflateInternal(inflater, R.layout.layout_empty_engagement, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutEmptyEngagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEmptyEngagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is returned unattached.
    return ViewDataBinding.<LayoutEmptyEngagementBinding>inflateInternal(inflater, R.layout.layout_empty_engagement, null, false, component);
  }

  public static LayoutEmptyEngagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyEngagementBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for an inflated view; the cast assumes the view came from
    // layout_empty_engagement.
    return (LayoutEmptyEngagementBinding)bind(component, view, R.layout.layout_empty_engagement);
  }
}
