/*
 * Declares the typed views of the occupation selection layout: toolbar, header, search field, list
 * and two buttons. It also provides the static factories that create a binding for it. Each
 * overload hands R.layout.fragment_on_board_occupation to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which choose the concrete subclass by that id, and
 * DataBindingUtil.getDefaultComponent() fills in a missing component.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.almerel.android.R;

public abstract class FragmentOnBoardOccupationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final MaterialButton buttonRetry;

  @NonNull
  public final Toolbar customToolbar;

  @NonNull
  public final RecyclerView occupationList;

  /**
   * The editable field inside searchTextView; both are kept, so text is read here and
   * container-level state such as hints or errors is set on the layout.
   */
  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final TextInputLayout searchTextView;

  @NonNull
  public final TextView textHeader;

  /**
   * Views arrive already cast from the subclass, in this parameter order; _localFieldCount is 0
   * from FragmentOnBoardOccupationBindingImpl.
   */
  protected FragmentOnBoardOccupationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonContinue, MaterialButton buttonRetry,
      Toolbar customToolbar, RecyclerView occupationList, TextInputEditText searchEditText,
      TextInputLayout searchTextView, TextView textHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.buttonRetry = buttonRetry;
    this.customToolbar = customToolbar;
    this.occupationList = occupationList;
    this.searchEditText = searchEditText;
    this.searchTextView = searchTextView;
    this.textHeader = textHeader;
  }

  @NonNull
  public static FragmentOnBoardOccupationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fragment entry point: parent gives layout params, and attachToParent decides whether to add
    // the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; the non-deprecated overloads delegate here.
   */
  @Deprecated
  @NonNull
  public static FragmentOnBoardOccupationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding registered for it.
    return ViewDataBinding.<FragmentOnBoardOccupationBinding>inflateInternal(inflater, R.layout.fragment_on_board_occupation, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentOnBoardOccupationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnBoardOccupationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOnBoardOccupationBinding>inflateInternal(inflater, R.layout.fragment_on_board_occupation, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout.
   */
  @NonNull
  public static FragmentOnBoardOccupationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnBoardOccupationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base class's ViewDataBinding result to this type.
    return (FragmentOnBoardOccupationBinding)bind(component, view, R.layout.fragment_on_board_occupation);
  }
}
