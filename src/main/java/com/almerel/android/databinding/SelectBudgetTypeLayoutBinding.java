/*
 * Wraps select_budget_type_layout, a ConstraintLayout holding three BudgetInfoView items, a close
 * KoloIconView, and description and title KoloTextViews. inflate creates the view tree without
 * attaching, optionally adds it to the parent and calls bind. bind finds the six children one by
 * one in declared order and stops at the first absent one. It then throws a NullPointerException
 * with that id's resource name, so a binding exists only when every child was found.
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

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.requirement.add.custom.BudgetInfoView;

public final class SelectBudgetTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudgetInfoView budgetRangeItem;

  @NonNull
  public final BudgetInfoView budgetUnitItem;

  @NonNull
  public final BudgetInfoView budgetUnknownItem;

  @NonNull
  public final KoloIconView close;

  @NonNull
  public final KoloTextView description;

  @NonNull
  public final KoloTextView title;

  private SelectBudgetTypeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudgetInfoView budgetRangeItem, @NonNull BudgetInfoView budgetUnitItem,
      @NonNull BudgetInfoView budgetUnknownItem, @NonNull KoloIconView close,
      @NonNull KoloTextView description, @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.budgetRangeItem = budgetRangeItem;
    this.budgetUnitItem = budgetUnitItem;
    this.budgetUnknownItem = budgetUnknownItem;
    this.close = close;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectBudgetTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBudgetTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false with the parent given keeps its layout params. Attaching is done by hand below,
    // and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.select_budget_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectBudgetTypeLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.budget_range_item;
      // Each lookup also casts to the declared field type, so a child with the right id but a
      // different view class fails with ClassCastException.
      BudgetInfoView budgetRangeItem = ViewBindings.findChildViewById(rootView, id);
      if (budgetRangeItem == null) {
        break missingId;
      }

      id = R.id.budget_unit_item;
      BudgetInfoView budgetUnitItem = ViewBindings.findChildViewById(rootView, id);
      if (budgetUnitItem == null) {
        break missingId;
      }

      id = R.id.budget_unknown_item;
      BudgetInfoView budgetUnknownItem = ViewBindings.findChildViewById(rootView, id);
      if (budgetUnknownItem == null) {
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

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after all six children have been
      // found.
      return new SelectBudgetTypeLayoutBinding((ConstraintLayout) rootView, budgetRangeItem,
          budgetUnitItem, budgetUnknownItem, close, description, title);
    }
    // id is the last id tried. Example: if the three budget items and close are found but there is
    // no description, id stays at R.id.description and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
