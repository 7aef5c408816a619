/*
 * Exposes the three views of the search_empty_item layout, an icon and two text views, as public
 * final fields of a data-binding class that has no bindable variables. The constructor sets the
 * fields once, from views that the concrete subclass has already located. The inflate and bind
 * overloads all defer to ViewDataBinding with the layout id. Where no component is passed, they
 * use the default component from DataBindingUtil.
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

public abstract class SearchEmptyItemBinding extends ViewDataBinding {
  @NonNull
  public final KoloIconView image;

  @NonNull
  public final KoloTextView noResultTextView;

  @NonNull
  public final KoloTextView useFilterTextView;

  /**
   * Protected; the subclass supplies the views it mapped from the layout, in the order image,
   * noResultTextView, useFilterTextView.
   */
  protected SearchEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KoloIconView image, KoloTextView noResultTextView, KoloTextView useFilterTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.noResultTextView = noResultTextView;
    this.useFilterTextView = useFilterTextView;
  }

  @NonNull
  public static SearchEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and then shares the four-argument overload's single inflation
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the inflated view.
    return ViewDataBinding.<SearchEmptyItemBinding>inflateInternal(inflater, R.layout.search_empty_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchEmptyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new root receives no parent layout
    // params.
    return ViewDataBinding.<SearchEmptyItemBinding>inflateInternal(inflater, R.layout.search_empty_item, null, false, component);
  }

  public static SearchEmptyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchEmptyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from search_empty_item; the layout id passed here selects the
    // matching binding.
    return (SearchEmptyItemBinding)bind(component, view, R.layout.search_empty_item);
  }
}
