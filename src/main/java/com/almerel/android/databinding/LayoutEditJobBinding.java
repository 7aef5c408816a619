/*
 * Declares the data-binding holder for the edit-job layout, exposing its image and two text views
 * as final fields that a concrete subclass fills in. Every static inflate and bind method resolves
 * to a ViewDataBinding helper with layout_edit_job. The overloads without a component pass
 * DataBindingUtil's default component, so all paths build the same kind of binding.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public abstract class LayoutEditJobBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView editJobImage;

  @NonNull
  public final AppCompatTextView headerTextViewJob;

  @NonNull
  public final AppCompatTextView textJob;

  /**
   * _localFieldCount goes to the superclass unchanged, and the three view fields are assigned once
   * here.
   */
  protected LayoutEditJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView editJobImage, AppCompatTextView headerTextViewJob,
      AppCompatTextView textJob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editJobImage = editJobImage;
    this.headerTextViewJob = headerTextViewJob;
    this.textJob = textJob;
  }

  @NonNull
  public static LayoutEditJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEditJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding, attaching the root to parent
    // only when attachToParent is true.
    return ViewDataBinding.<LayoutEditJobBinding>inflateInternal(inflater, R.layout.layout_edit_job, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutEditJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEditJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root is not attached to any hierarchy.
    return ViewDataBinding.<LayoutEditJobBinding>inflateInternal(inflater, R.layout.layout_edit_job, null, false, component);
  }

  public static LayoutEditJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEditJobBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over an already inflated view for this layout id; the cast assumes the view
    // came from layout_edit_job.
    return (LayoutEditJobBinding)bind(component, view, R.layout.layout_edit_job);
  }
}
