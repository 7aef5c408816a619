/*
 * Abstract binding for search_multi_selection_item that exposes no view fields, only three
 * bindable variables: a FilterListener, a boxed position and a SubCategory. Subclasses must
 * implement the three setters, and the getters return the last stored values, which may be null.
 * The static inflate and bind overloads resolve to R.layout.search_multi_selection_item through
 * ViewDataBinding.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;
import com.almerel.android.network.model.search.SubCategory;
import com.almerel.android.ui.common.filter.FilterListener;

public abstract class SearchMultiSelectionItemBinding extends ViewDataBinding {
  @Bindable
  protected FilterListener mListener;

  /**
   * Boxed, so null means no position has been set.
   */
  @Bindable
  protected Integer mPos;

  @Bindable
  protected SubCategory mFilter;

  /**
   * No views are passed up, so callers reach the layout only through getRoot.
   */
  protected SearchMultiSelectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setListener(@Nullable FilterListener listener);

  @Nullable
  public FilterListener getListener() {
    return mListener;
  }

  public abstract void setPos(@Nullable Integer pos);

  @Nullable
  public Integer getPos() {
    return mPos;
  }

  public abstract void setFilter(@Nullable SubCategory filter);

  @Nullable
  public SubCategory getFilter() {
    return mFilter;
  }

  @NonNull
  public static SearchMultiSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchMultiSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchMultiSelectionItemBinding>inflateInternal(inflater, R.layout.search_multi_selection_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchMultiSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchMultiSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<SearchMultiSelectionItemBinding>inflateInternal(inflater, R.layout.search_multi_selection_item, null, false, component);
  }

  @NonNull
  public static SearchMultiSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchMultiSelectionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from search_multi_selection_item.
    return (SearchMultiSelectionItemBinding)bind(component, view, R.layout.search_multi_selection_item);
  }
}
