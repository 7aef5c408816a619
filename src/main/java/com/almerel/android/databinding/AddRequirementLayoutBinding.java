/*
 * Declares the typed view fields of add_requirement_layout for the data binding library: input
 * layouts with their edit fields and arrows, visibility groups, texts, an image list, a loader and
 * action buttons. The class is abstract, and its constructor only receives views that are already
 * resolved. Its static inflate and bind methods go through ViewDataBinding, which inflates
 * R.layout.add_requirement_layout and builds the concrete binding. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.almerel.android.R;
import com.almerel.android.dls.button.KoloButton;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;

/**
 * Instances come only from the static factories or a subclass constructor. Every field is final
 * and set once, so each one refers to a view of the tree passed in at construction.
 */
public abstract class AddRequirementLayoutBinding extends ViewDataBinding {
  @NonNull
  public final KoloIconView budgetArrow;

  @NonNull
  public final TextInputEditText budgetInputField;

  @NonNull
  public final TextInputLayout budgetInputLayout;

  @NonNull
  public final KoloIconView budgetRangeArrow;

  /**
   * A ConstraintLayout Group applies a visibility change to every view it references at once, so
   * toggling this field shows or hides the whole budget range row.
   */
  @NonNull
  public final Group budgetRangeGroup;

  @NonNull
  public final TextInputEditText budgetRangeInputField;

  @NonNull
  public final TextInputLayout budgetRangeInputLayout;

  @NonNull
  public final KoloIconView close;

  @NonNull
  public final FrameLayout fullscreenLoader;

  @NonNull
  public final KoloIconView icStar;

  @NonNull
  public final KoloTextView infoText;

  @NonNull
  public final KoloIconView locationArrow;

  @NonNull
  public final TextInputEditText locationInputField;

  @NonNull
  public final TextInputLayout locationInputLayout;

  @NonNull
  public final KoloButton next;

  @NonNull
  public final RoundedCornerContainer noteContainer;

  @NonNull
  public final KoloTextView title;

  @NonNull
  public final KoloIconView unitArrow;

  @NonNull
  public final TextInputEditText unitInputField;

  @NonNull
  public final TextInputLayout unitInputLayout;

  @NonNull
  public final KoloTextView unitPriceCurrencySym;

  /**
   * Like budgetRangeGroup, this Group switches the visibility of all the unit price views it
   * references together.
   */
  @NonNull
  public final Group unitPriceGroup;

  @NonNull
  public final TextInputEditText unitPriceInputField;

  @NonNull
  public final TextInputLayout unitPriceInputLayout;

  @NonNull
  public final RecyclerView uploadImages;

  @NonNull
  public final KoloTextView workDescCharCount;

  @NonNull
  public final KoloTextView workDescErrorMsg;

  @NonNull
  public final TextInputEditText workTypeInputField;

  @NonNull
  public final TextInputLayout workTypeInputLayout;

  /**
   * _localFieldCount tells the base class how many observable fields to track for change
   * notifications. The views are assigned by position, so a subclass must pass them in exactly
   * this parameter order; otherwise fields of the same type, such as the TextInputEditText inputs,
   * would be silently swapped.
   */
  protected AddRequirementLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KoloIconView budgetArrow, TextInputEditText budgetInputField,
      TextInputLayout budgetInputLayout, KoloIconView budgetRangeArrow, Group budgetRangeGroup,
      TextInputEditText budgetRangeInputField, TextInputLayout budgetRangeInputLayout,
      KoloIconView close, FrameLayout fullscreenLoader, KoloIconView icStar, KoloTextView infoText,
      KoloIconView locationArrow, TextInputEditText locationInputField,
      TextInputLayout locationInputLayout, KoloButton next, RoundedCornerContainer noteContainer,
      KoloTextView title, KoloIconView unitArrow, TextInputEditText unitInputField,
      TextInputLayout unitInputLayout, KoloTextView unitPriceCurrencySym, Group unitPriceGroup,
      TextInputEditText unitPriceInputField, TextInputLayout unitPriceInputLayout,
      RecyclerView uploadImages, KoloTextView workDescCharCount, KoloTextView workDescErrorMsg,
      TextInputEditText workTypeInputField, TextInputLayout workTypeInputLayout) {
    // Java requires the super call to come first; it stores the root view and the component in the
    // base class before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.budgetArrow = budgetArrow;
    this.budgetInputField = budgetInputField;
    this.budgetInputLayout = budgetInputLayout;
    this.budgetRangeArrow = budgetRangeArrow;
    this.budgetRangeGroup = budgetRangeGroup;
    this.budgetRangeInputField = budgetRangeInputField;
    this.budgetRangeInputLayout = budgetRangeInputLayout;
    this.close = close;
    this.fullscreenLoader = fullscreenLoader;
    this.icStar = icStar;
    this.infoText = infoText;
    this.locationArrow = locationArrow;
    this.locationInputField = locationInputField;
    this.locationInputLayout = locationInputLayout;
    this.next = next;
    this.noteContainer = noteContainer;
    this.title = title;
    this.unitArrow = unitArrow;
    this.unitInputField = unitInputField;
    this.unitInputLayout = unitInputLayout;
    this.unitPriceCurrencySym = unitPriceCurrencySym;
    this.unitPriceGroup = unitPriceGroup;
    this.unitPriceInputField = unitPriceInputField;
    this.unitPriceInputLayout = unitPriceInputLayout;
    this.uploadImages = uploadImages;
    this.workDescCharCount = workDescCharCount;
    this.workDescErrorMsg = workDescErrorMsg;
    this.workTypeInputField = workTypeInputField;
    this.workTypeInputLayout = workTypeInputLayout;
  }

  @NonNull
  public static AddRequirementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Gives the same result as the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AddRequirementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and creates the binding for the resulting view. The explicit type argument types the result
    // without a cast.
    return ViewDataBinding.<AddRequirementLayoutBinding>inflateInternal(inflater, R.layout.add_requirement_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddRequirementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AddRequirementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the new tree gets no parent layout parameters and stays detached
    // until the caller adds it somewhere.
    return ViewDataBinding.<AddRequirementLayoutBinding>inflateInternal(inflater, R.layout.add_requirement_layout, null, false, component);
  }

  @NonNull
  public static AddRequirementLayoutBinding bind(@NonNull View view) {
    // Uses the default component, as the other overloads without a component argument do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AddRequirementLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated add_requirement_layout. The base bind creates the
    // binding for this layout id, and the result is then cast to this type.
    return (AddRequirementLayoutBinding)bind(component, view, R.layout.add_requirement_layout);
  }
}
