/*
 * Holds typed references to a budget-range entry layout: start and end price fields with their
 * input layouts, an add button, a close icon, a title, a description and an error message. inflate
 * builds the layout without attaching it, adds it to the parent only on request, and hands the
 * root to bind. bind looks up each required child by id in a fixed order. The first id it cannot
 * find ends the lookup with a NullPointerException naming that id, so an instance exists only when
 * all nine views are present.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.almerel.android.R;
import com.almerel.android.dls.button.KoloButton;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;

public final class RangeBudgetEntryLayoutBinding implements ViewBinding {
  /**
   * bind casts the view passed to it to ConstraintLayout, so a layout with any other root type
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloButton addBudget;

  @NonNull
  public final KoloIconView close;

  @NonNull
  public final KoloTextView description;

  @NonNull
  public final TextInputEditText endPriceInputField;

  @NonNull
  public final TextInputLayout endPriceInputLayout;

  @NonNull
  public final KoloTextView errorMessage;

  @NonNull
  public final TextInputEditText startPriceInputField;

  @NonNull
  public final TextInputLayout startPriceInputLayout;

  @NonNull
  public final KoloTextView title;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * a non-null view.
   */
  private RangeBudgetEntryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloButton addBudget, @NonNull KoloIconView close, @NonNull KoloTextView description,
      @NonNull TextInputEditText endPriceInputField, @NonNull TextInputLayout endPriceInputLayout,
      @NonNull KoloTextView errorMessage, @NonNull TextInputEditText startPriceInputField,
      @NonNull TextInputLayout startPriceInputLayout, @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.addBudget = addBudget;
    this.close = close;
    this.description = description;
    this.endPriceInputField = endPriceInputField;
    this.endPriceInputLayout = endPriceInputLayout;
    this.errorMessage = errorMessage;
    this.startPriceInputField = startPriceInputField;
    this.startPriceInputLayout = startPriceInputLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RangeBudgetEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RangeBudgetEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to resolve layout parameters during inflation, and the view is added
    // by hand afterwards. If attachToParent is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.range_budget_entry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RangeBudgetEntryLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so when the block is left early it names the view that
    // was missing.
    int id;
    // This is a labeled block: any lookup that returns null jumps past the return to the error
    // path below.
    missingId: {
      id = R.id.add_budget;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches.
      KoloButton addBudget = ViewBindings.findChildViewById(rootView, id);
      if (addBudget == null) {
        break missingId;
      }

      id = R.id.close;
      KoloIconView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      KoloTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.end_price_input_field;
      TextInputEditText endPriceInputField = ViewBindings.findChildViewById(rootView, id);
      if (endPriceInputField == null) {
        break missingId;
      }

      id = R.id.end_price_input_layout;
      TextInputLayout endPriceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (endPriceInputLayout == null) {
        break missingId;
      }

      id = R.id.error_message;
      KoloTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.start_price_input_field;
      TextInputEditText startPriceInputField = ViewBindings.findChildViewById(rootView, id);
      if (startPriceInputField == null) {
        break missingId;
      }

      id = R.id.start_price_input_layout;
      TextInputLayout startPriceInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (startPriceInputLayout == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups found a view.
      return new RangeBudgetEntryLayoutBinding((ConstraintLayout) rootView, addBudget, close,
          description, endPriceInputField, endPriceInputLayout, errorMessage, startPriceInputField,
          startPriceInputLayout, title);
    }
    // For example, if end_price_input_field is absent, id still equals R.id.end_price_input_field,
    // and getResourceName turns it into its full package:id/end_price_input_field name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
