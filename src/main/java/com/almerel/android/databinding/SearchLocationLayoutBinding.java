/*
 * Gives typed access to the six views of the location search screen and declares no bindable
 * variables. The protected constructor stores the views the subclass found, and the fields stay
 * fixed for the binding's lifetime. The static inflate and bind overloads all resolve to
 * R.layout.search_location_layout, either by inflating through ViewDataBinding.inflateInternal or
 * by binding an existing view. They rely on the library to create the matching implementation for
 * that layout id.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;

public abstract class SearchLocationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final KoloIconView back;

  @NonNull
  public final KoloTextView info;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextInputEditText searchInputField;

  @NonNull
  public final TextInputLayout searchInputLayout;

  @NonNull
  public final RecyclerView searchResultList;

  /**
   * Every field is final and set only here, in the order the subclass passes the views.
   */
  protected SearchLocationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KoloIconView back, KoloTextView info, ProgressBar loading, TextInputEditText searchInputField,
      TextInputLayout searchInputLayout, RecyclerView searchResultList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.info = info;
    this.loading = loading;
    this.searchInputField = searchInputField;
    this.searchInputLayout = searchInputLayout;
    this.searchResultList = searchResultList;
  }

  @NonNull
  public static SearchLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<SearchLocationLayoutBinding>inflateInternal(inflater, R.layout.search_location_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SearchLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<SearchLocationLayoutBinding>inflateInternal(inflater, R.layout.search_location_layout, null, false, component);
  }

  @NonNull
  public static SearchLocationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchLocationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from search_location_layout for the cast to hold.
    return (SearchLocationLayoutBinding)bind(component, view, R.layout.search_location_layout);
  }
}
