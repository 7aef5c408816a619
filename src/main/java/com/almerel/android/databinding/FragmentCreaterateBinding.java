/*
 * Holds typed references to the views of the fragment_createrate layout, among them several text
 * inputs paired with their layouts, a radio group, a list and a toolbar, plus two nested bindings
 * for included layouts. A subclass passes every view to the constructor, which copies each into a
 * public final field. The static inflate and bind overloads create or attach an instance for
 * R.layout.fragment_createrate. The shorter overloads forward to the deprecated ones with
 * DataBindingUtil's default component.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.CompoundSwitch;

public abstract class FragmentCreaterateBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * A binding object for an included layout rather than a view; its views are reached through it.
   */
  @NonNull
  public final BottomPrimaryButtonBinding bottomBtnContainer;

  @NonNull
  public final CompoundSwitch compoundSwitch;

  @NonNull
  public final KoloTextView createRateTip;

  @NonNull
  public final TextInputEditText descriptionEditText;

  @NonNull
  public final KoloTextView descriptionHelpText;

  @NonNull
  public final TextInputLayout descriptionInput;

  @NonNull
  public final TextView imageErrorText;

  @NonNull
  public final RecyclerView imagesList;

  @NonNull
  public final TextInputEditText priceEditText;

  @NonNull
  public final TextInputLayout priceInput;

  @NonNull
  public final TextInputEditText priceTypeEditText;

  @NonNull
  public final TextInputLayout priceTypeInput;

  @NonNull
  public final TextInputEditText rateIncludesEditText;

  @NonNull
  public final TextInputLayout rateIncludesInput;

  @NonNull
  public final RadioButton rateTypeFixed;

  @NonNull
  public final RadioGroup rateTypeGroup;

  @NonNull
  public final RadioButton rateTypeStartsFrom;

  @NonNull
  public final ScrollView scrollContainer;

  /**
   * Also a nested binding, holding the views of another included layout.
   */
  @NonNull
  public final UserSupportItemBlueThemeBinding supportItem;

  @NonNull
  public final TextInputEditText titleEditText;

  @NonNull
  public final TextInputLayout titleInput;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The 23 arguments follow the alphabetical order of the field names and are assigned by
   * position, so the calling subclass must list them in that same order.
   */
  protected FragmentCreaterateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, BottomPrimaryButtonBinding bottomBtnContainer, CompoundSwitch compoundSwitch,
      KoloTextView createRateTip, TextInputEditText descriptionEditText,
      KoloTextView descriptionHelpText, TextInputLayout descriptionInput, TextView imageErrorText,
      RecyclerView imagesList, TextInputEditText priceEditText, TextInputLayout priceInput,
      TextInputEditText priceTypeEditText, TextInputLayout priceTypeInput,
      TextInputEditText rateIncludesEditText, TextInputLayout rateIncludesInput,
      RadioButton rateTypeFixed, RadioGroup rateTypeGroup, RadioButton rateTypeStartsFrom,
      ScrollView scrollContainer, UserSupportItemBlueThemeBinding supportItem,
      TextInputEditText titleEditText, TextInputLayout titleInput, Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable fields it tracks; it is passed on
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomBtnContainer = bottomBtnContainer;
    this.compoundSwitch = compoundSwitch;
    this.createRateTip = createRateTip;
    this.descriptionEditText = descriptionEditText;
    this.descriptionHelpText = descriptionHelpText;
    this.descriptionInput = descriptionInput;
    this.imageErrorText = imageErrorText;
    this.imagesList = imagesList;
    this.priceEditText = priceEditText;
    this.priceInput = priceInput;
    this.priceTypeEditText = priceTypeEditText;
    this.priceTypeInput = priceTypeInput;
    this.rateIncludesEditText = rateIncludesEditText;
    this.rateIncludesInput = rateIncludesInput;
    this.rateTypeFixed = rateTypeFixed;
    this.rateTypeGroup = rateTypeGroup;
    this.rateTypeStartsFrom = rateTypeStartsFrom;
    this.scrollContainer = scrollContainer;
    this.supportItem = supportItem;
    this.titleEditText = titleEditText;
    this.titleInput = titleInput;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCreaterateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the new view is added
    // to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreaterateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_createrate through the base helper and returns the binding typed
    // as this class.
    return ViewDataBinding.<FragmentCreaterateBinding>inflateInternal(inflater, R.layout.fragment_createrate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreaterateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreaterateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the result is not attached anywhere and its
    // XML layout parameters are not resolved against a container.
    return ViewDataBinding.<FragmentCreaterateBinding>inflateInternal(inflater, R.layout.fragment_createrate, null, false, component);
  }

  public static FragmentCreaterateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreaterateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout id; view should be the root of an inflated
    // fragment_createrate layout.
    return (FragmentCreaterateBinding)bind(component, view, R.layout.fragment_createrate);
  }
}
