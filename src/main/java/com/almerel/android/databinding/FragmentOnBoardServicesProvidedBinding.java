/*
 * Holds typed references to the ten id'd views of the services-provided layout and offers the
 * static factories that create them. inflate and bind pass
 * R.layout.fragment_on_board_services_provided to the data binding library, which builds the
 * concrete subclass. That subclass resolves each view and passes it to the protected constructor,
 * which stores it in a final field. With no bindable variable declared, the class serves as a
 * typed view holder.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.almerel.android.R;

/**
 * Abstract so the concrete subclass supplies the binding cycle, while this type fixes the public
 * fields and factory methods.
 */
public abstract class FragmentOnBoardServicesProvidedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSaveServices;

  @NonNull
  public final MaterialButton buttonSkipServices;

  @NonNull
  public final Toolbar customToolbarServices;

  @NonNull
  public final LinearLayout linearLayoutServices;

  @NonNull
  public final TextInputEditText searchEditTextServices;

  @NonNull
  public final TextInputLayout searchTextViewServices;

  @NonNull
  public final RecyclerView servicesProvidedList;

  @NonNull
  public final ChipGroup servicesSearchChipsGroup;

  @NonNull
  public final ScrollView servicesSearchChipsGroupWrapper;

  @NonNull
  public final TextView textHeaderServices;

  /**
   * Fields are assigned once here after the base setup; the argument order must match the order in
   * which the subclass passes the views.
   */
  protected FragmentOnBoardServicesProvidedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonSaveServices, MaterialButton buttonSkipServices,
      Toolbar customToolbarServices, LinearLayout linearLayoutServices,
      TextInputEditText searchEditTextServices, TextInputLayout searchTextViewServices,
      RecyclerView servicesProvidedList, ChipGroup servicesSearchChipsGroup,
      ScrollView servicesSearchChipsGroupWrapper, TextView textHeaderServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSaveServices = buttonSaveServices;
    this.buttonSkipServices = buttonSkipServices;
    this.customToolbarServices = customToolbarServices;
    this.linearLayoutServices = linearLayoutServices;
    this.searchEditTextServices = searchEditTextServices;
    this.searchTextViewServices = searchTextViewServices;
    this.servicesProvidedList = servicesProvidedList;
    this.servicesSearchChipsGroup = servicesSearchChipsGroup;
    this.servicesSearchChipsGroupWrapper = servicesSearchChipsGroupWrapper;
    this.textHeaderServices = textHeaderServices;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentOnBoardServicesProvidedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component overload; inflateInternal inflates the layout and returns the binding built
   * for it.
   */
  @NonNull
  @Deprecated
  public static FragmentOnBoardServicesProvidedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnBoardServicesProvidedBinding>inflateInternal(inflater,R.layout.fragment_on_board_services_provided, root, attachToRoot, component);
  }

  /**
   * Parentless inflate with the default component.
   */
  @NonNull
  public static FragmentOnBoardServicesProvidedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false for attachToRoot, so the returned view is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static FragmentOnBoardServicesProvidedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnBoardServicesProvidedBinding>inflateInternal(inflater,R.layout.fragment_on_board_services_provided, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentOnBoardServicesProvidedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only when view came from this layout resource.
   */
  @Deprecated
  public static FragmentOnBoardServicesProvidedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOnBoardServicesProvidedBinding)bind(component, view, R.layout.fragment_on_board_services_provided);
  }
}
