/*
 * Declares the binding for the preview_image layout, which exposes a single PhotoView as
 * imgPreview. Static factories either inflate the layout or wrap a view that was already inflated.
 * Each overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that takes one. That overload passes R.layout.preview_image to the
 * data-binding library and returns the result typed as this class.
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
import com.almerel.android.photoview.PhotoView;

public abstract class PreviewImageBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView imgPreview;

  protected PreviewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView imgPreview) {
    // _localFieldCount is the number of observable fields the concrete subclass tracks, and the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPreview = imgPreview;
  }

  @NonNull
  public static PreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PreviewImageBinding>inflateInternal(inflater, R.layout.preview_image, parent, attachToParent, component);
  }

  @NonNull
  public static PreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PreviewImageBinding>inflateInternal(inflater, R.layout.preview_image, null, false, component);
  }

  public static PreviewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's id, and the cast assumes the view was
    // inflated from preview_image.
    return (PreviewImageBinding)bind(component, view, R.layout.preview_image);
  }
}
