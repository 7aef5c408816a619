/*
 * Binds the price_type_options layout, a ConstraintLayout that holds three KoloButtons, four
 * KoloIconViews, two KoloTextViews, a text input with its TextInputLayout, a submit image button
 * and a Group. inflate builds the view tree and hands it to bind. bind looks up each of the
 * thirteen children by id and stores them in final fields, which callers then use to reach the
 * widgets, while getRoot() returns the tree. A layout that lacks any of these ids fails when bind
 * runs, not later.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.almerel.android.R;
import com.almerel.android.dls.button.KoloButton;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;

public final class PriceTypeOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloButton approxPrice;

  @NonNull
  public final KoloIconView close;

  /**
   * An androidx Group, so changing its visibility affects the views it references in the layout
   * rather than a subtree.
   */
  @NonNull
  public final Group customGroup;

  @NonNull
  public final KoloButton customPrice;

  @NonNull
  public final TextInputEditText customRateTypeEditText;

  @NonNull
  public final TextInputLayout customRateTypeInput;

  @NonNull
  public final AppCompatImageButton customTextSubmitBtn;

  @NonNull
  public final KoloTextView description;

  @NonNull
  public final KoloButton perSqftPrice;

  @NonNull
  public final KoloIconView tickApproxPrice;

  @NonNull
  public final KoloIconView tickCustomPrice;

  @NonNull
  public final KoloIconView tickPerSqftPrice;

  @NonNull
  public final KoloTextView title;

  private PriceTypeOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloButton approxPrice, @NonNull KoloIconView close, @NonNull Group customGroup,
      @NonNull KoloButton customPrice, @NonNull TextInputEditText customRateTypeEditText,
      @NonNull TextInputLayout customRateTypeInput,
      @NonNull AppCompatImageButton customTextSubmitBtn, @NonNull KoloTextView description,
      @NonNull KoloButton perSqftPrice, @NonNull KoloIconView tickApproxPrice,
      @NonNull KoloIconView tickCustomPrice, @NonNull KoloIconView tickPerSqftPrice,
      @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.approxPrice = approxPrice;
    this.close = close;
    this.customGroup = customGroup;
    this.customPrice = customPrice;
    this.customRateTypeEditText = customRateTypeEditText;
    this.customRateTypeInput = customRateTypeInput;
    this.customTextSubmitBtn = customTextSubmitBtn;
    this.description = description;
    this.perSqftPrice = perSqftPrice;
    this.tickApproxPrice = tickApproxPrice;
    this.tickCustomPrice = tickCustomPrice;
    this.tickPerSqftPrice = tickPerSqftPrice;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceTypeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceTypeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only so the root gets layout params from it. Attaching is
    // done explicitly, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.price_type_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceTypeOptionsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // Each lookup sets id first and breaks out of this labeled block on null, and the block
    // returns only when all thirteen views are found. The label shares its name with the String
    // below, which Java allows because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.approx_price;
      // ViewBindings.findChildViewById searches below rootView, and its generic return is cast to
      // the assigned type. A view with this id but a different class therefore throws
      // ClassCastException instead of counting as missing.
      KoloButton approxPrice = ViewBindings.findChildViewById(rootView, id);
      if (approxPrice == null) {
        break missingId;
      }

      id = R.id.close;
      KoloIconView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.customGroup;
      Group customGroup = ViewBindings.findChildViewById(rootView, id);
      if (customGroup == null) {
        break missingId;
      }

      id = R.id.custom_price;
      KoloButton customPrice = ViewBindings.findChildViewById(rootView, id);
      if (customPrice == null) {
        break missingId;
      }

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

      id = R.id.description;
      KoloTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.per_sqft_price;
      KoloButton perSqftPrice = ViewBindings.findChildViewById(rootView, id);
      if (perSqftPrice == null) {
        break missingId;
      }

      id = R.id.tick_approx_price;
      KoloIconView tickApproxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tickApproxPrice == null) {
        break missingId;
      }

      id = R.id.tick_custom_price;
      KoloIconView tickCustomPrice = ViewBindings.findChildViewById(rootView, id);
      if (tickCustomPrice == null) {
        break missingId;
      }

      id = R.id.tick_per_sqft_price;
      KoloIconView tickPerSqftPrice = ViewBindings.findChildViewById(rootView, id);
      if (tickPerSqftPrice == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a ConstraintLayout.
      return new PriceTypeOptionsBinding((ConstraintLayout) rootView, approxPrice, close,
          customGroup, customPrice, customRateTypeEditText, customRateTypeInput,
          customTextSubmitBtn, description, perSqftPrice, tickApproxPrice, tickCustomPrice,
          tickPerSqftPrice, title);
    }
    // getResourceName gives the full package:type/entry name of the id that failed. For example,
    // if every view but title is present, id is still R.id.title and the message ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
