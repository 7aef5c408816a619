/*
 * Declares typed view handles and two bindable variables, an EventHandler and a FilterViewModel,
 * for the search_filter_fragment layout. It also offers static factories that inflate that layout
 * or bind an existing view of it. Every factory ends in ViewDataBinding.inflateInternal or the
 * protected bind with R.layout.search_filter_fragment, and the library picks the concrete subclass
 * from that layout id. Subclasses must implement setListener and setViewModel. The getters here
 * only return the last stored mListener and mViewModel.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almerel.android.R;
import com.almerel.android.ui.common.filter.FilterViewModel;
import com.almerel.android.ui.common.recyclerView.EventHandler;

public abstract class SearchFilterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final RecyclerView catagoryRv;

  @NonNull
  public final RecyclerView filterRv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView resetTextView;

  @NonNull
  public final TextView titleTextview;

  /**
   * Written only by the subclass's setListener and returned unchanged by getListener, so it may be
   * null.
   */
  @Bindable
  protected EventHandler mListener;

  @Bindable
  protected FilterViewModel mViewModel;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * fields the base class tracks for this layout.
   */
  protected SearchFilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cancelButton, RecyclerView catagoryRv, RecyclerView filterRv, Guideline guideline,
      TextView resetTextView, TextView titleTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.catagoryRv = catagoryRv;
    this.filterRv = filterRv;
    this.guideline = guideline;
    this.resetTextView = resetTextView;
    this.titleTextview = titleTextview;
  }

  public abstract void setListener(@Nullable EventHandler listener);

  @Nullable
  public EventHandler getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable FilterViewModel viewModel);

  @Nullable
  public FilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<SearchFilterFragmentBinding>inflateInternal(inflater, R.layout.search_filter_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root carries no container layout
    // parameters.
    return ViewDataBinding.<SearchFilterFragmentBinding>inflateInternal(inflater, R.layout.search_filter_fragment, null, false, component);
  }

  @NonNull
  public static SearchFilterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFilterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from search_filter_fragment. The layout id lets the
    // library match the view to this binding type.
    return (SearchFilterFragmentBinding)bind(component, view, R.layout.search_filter_fragment);
  }
}
