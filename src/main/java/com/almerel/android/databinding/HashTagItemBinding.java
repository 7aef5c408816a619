/*
 * Data-binding base for hash_tag_item that exposes its single text view and offers the usual
 * inflate and bind entry points. It declares no bindable variables, so a binding built from it
 * only gives access to tagNameTextView. Each factory ends in ViewDataBinding's inflateInternal or
 * bind for R.layout.hash_tag_item. It uses the default binding component unless one is passed.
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
import com.almerel.android.dls.textview.KoloTextView;

public abstract class HashTagItemBinding extends ViewDataBinding {
  @NonNull
  public final KoloTextView tagNameTextView;

  protected HashTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KoloTextView tagNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stores the text view resolved by the subclass after ViewDataBinding's constructor has run.
    this.tagNameTextView = tagNameTextView;
  }

  @NonNull
  public static HashTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates; the deprecated overload below does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HashTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HashTagItemBinding>inflateInternal(inflater, R.layout.hash_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static HashTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HashTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so no container layout params are applied.
    return ViewDataBinding.<HashTagItemBinding>inflateInternal(inflater, R.layout.hash_tag_item, null, false, component);
  }

  public static HashTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HashTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for this layout id to this type.
    return (HashTagItemBinding)bind(component, view, R.layout.hash_tag_item);
  }
}
