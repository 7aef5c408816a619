/*
 * Binds the pricetype_options_sheet layout, a ConstraintLayout with four OptionItemViews, an
 * ImageView, a text input with its TextInputLayout, a submit image button and a plain View. Both
 * inflate overloads end in bind. bind resolves the nine children by id in a fixed order and builds
 * the binding only when every one is present, and otherwise it throws, naming the first missing
 * id. The binding keeps no state beyond these final view references.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.almerel.android.R;
import com.almerel.android.dls.menu.OptionItemView;

public final class PricetypeOptionsSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText customRateTypeEditText;

  @NonNull
  public final TextInputLayout customRateTypeInput;

  @NonNull
  public final AppCompatImageButton customTextSubmitBtn;

  @NonNull
  public final OptionItemView customType;

  @NonNull
  public final ImageView customTypeSelectedTick;

  @NonNull
  public final OptionItemView perHour;

  @NonNull
  public final OptionItemView perSqrft;

  /**
   * Typed as plain View, so a view of any class with this id binds without a cast failure.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final OptionItemView totalCost;

  private PricetypeOptionsSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText customRateTypeEditText,
      @NonNull TextInputLayout customRateTypeInput,
      @NonNull AppCompatImageButton customTextSubmitBtn, @NonNull OptionItemView customType,
      @NonNull ImageView customTypeSelectedTick, @NonNull OptionItemView perHour,
      @NonNull OptionItemView perSqrft, @NonNull View topView, @NonNull OptionItemView totalCost) {
    this.rootView = rootView;
    this.customRateTypeEditText = customRateTypeEditText;
    this.customRateTypeInput = customRateTypeInput;
    this.customTextSubmitBtn = customTextSubmitBtn;
    this.customType = customType;
    this.customTypeSelectedTick = customTypeSelectedTick;
    this.perHour = perHour;
    this.perSqrft = perSqrft;
    this.topView = topView;
    this.totalCost = totalCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PricetypeOptionsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PricetypeOptionsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not auto-attached. attachToParent triggers an
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pricetype_options_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PricetypeOptionsSheetBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved, and after a break it still names the view that was not found
    // for the error message.
    int id;
    // Lookups run in declaration order and stop at the first null, so if both perHour and
    // totalCost are absent the exception reports perHour.
    missingId: {
      id = R.id.customRateTypeEditText;
      TextInputEditText customRateTypeEditText = ViewBindings.findChildViewById(rootView, id);
      if (customRateTypeEditText == null) {
        break missingId;
      }

      id = R.id.customRateTypeInput;
      TextInputLayout customRateTypeInput = ViewBindings.findChildViewById(rootView, id);
      if (customRateTypeInput == null) {
        break missingId;
      }

      id = R.id.customTextSubmitBtn;
      AppCompatImageButton customTextSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (customTextSubmitBtn == null) {
        break missingId;
      }

      id = R.id.customType;
      // The cast to OptionItemView is implicit in the generic return, so a different view type
      // under this id throws ClassCastException rather than being reported as missing.
      OptionItemView customType = ViewBindings.findChildViewById(rootView, id);
      if (customType == null) {
        break missingId;
      }

      id = R.id.customTypeSelectedTick;
      ImageView customTypeSelectedTick = ViewBindings.findChildViewById(rootView, id);
      if (customTypeSelectedTick == null) {
        break missingId;
      }

      id = R.id.perHour;
      OptionItemView perHour = ViewBindings.findChildViewById(rootView, id);
      if (perHour == null) {
        break missingId;
      }

      id = R.id.perSqrft;
      OptionItemView perSqrft = ViewBindings.findChildViewById(rootView, id);
      if (perSqrft == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.totalCost;
      OptionItemView totalCost = ViewBindings.findChildViewById(rootView, id);
      if (totalCost == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed, and rootView must be a ConstraintLayout or
      // this cast throws.
      return new PricetypeOptionsSheetBinding((ConstraintLayout) rootView, customRateTypeEditText,
          customRateTypeInput, customTextSubmitBtn, customType, customTypeSelectedTick, perHour,
          perSqrft, topView, totalCost);
    }
    // Turns the numeric id back into its package:id/entry name. For example, a missing customType
    // gives a message ending in id/customType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
