/*
 * Abstract data-binding holder for bottom_sheet_button, exposing its apply button, empty view, two
 * guidelines and a plain view. It also carries two bindable variables, a listener and a filter
 * view model. The concrete setters are abstract, so a subclass decides how setting them updates
 * the layout, while the getters here return the stored fields. Every inflate and bind overload
 * funnels into ViewDataBinding with this layout's ID. The overloads without a component fill in
 * DataBindingUtil's default component.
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

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;
import com.almerel.android.ui.common.filter.FilterViewModel;
import com.almerel.android.ui.common.recyclerView.EventHandler;

public abstract class BottomSheetButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final View emptyView;

  @NonNull
  public final Guideline guidelineParent;

  @NonNull
  public final Guideline guidelineVerticle;

  @NonNull
  public final View view;

  /**
   * Read by getListener; written only through the abstract setListener, so it stays null until a
   * subclass sets it.
   */
  @Bindable
  protected EventHandler mListener;

  /**
   * Null until setViewModel is called, so getViewModel may return null.
   */
  @Bindable
  protected FilterViewModel mViewModel;

  protected BottomSheetButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton applyButton, View emptyView, Guideline guidelineParent,
      Guideline guidelineVerticle, View view) {
    // The base class receives the binding component, the root view and the count of local fields
    // to track before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.emptyView = emptyView;
    this.guidelineParent = guidelineParent;
    this.guidelineVerticle = guidelineVerticle;
    this.view = view;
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
  public static BottomSheetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bottom_sheet_button and returns the binding created for
    // it, attached to root when attachToRoot is true.
    return ViewDataBinding.<BottomSheetButtonBinding>inflateInternal(inflater, R.layout.bottom_sheet_button, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attachment, so the result is the layout's unattached root
    // binding.
    return ViewDataBinding.<BottomSheetButtonBinding>inflateInternal(inflater, R.layout.bottom_sheet_button, null, false, component);
  }

  @NonNull
  public static BottomSheetButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's static bind with this layout's ID, then casts the result to this
    // type.
    return (BottomSheetButtonBinding)bind(component, view, R.layout.bottom_sheet_button);
  }
}
