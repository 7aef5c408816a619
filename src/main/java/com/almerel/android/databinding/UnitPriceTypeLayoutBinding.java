/*
 * Wraps the unit price type layout: a ConstraintLayout root holding one RecyclerView,
 * unitPriceTypeList. inflate inflates the layout and passes its root to bind. bind resolves the
 * list by id and throws, naming the id, if it is not found.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class UnitPriceTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView unitPriceTypeList;

  private UnitPriceTypeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView unitPriceTypeList) {
    this.rootView = rootView;
    this.unitPriceTypeList = unitPriceTypeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitPriceTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitPriceTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here keeps root as the layout root. addView then attaches it only on request,
    // and throws NullPointerException if the parent is null in that case.
    View root = inflater.inflate(R.layout.unit_price_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitPriceTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.unit_price_type_list;
      RecyclerView unitPriceTypeList = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTypeList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new UnitPriceTypeLayoutBinding((ConstraintLayout) rootView, unitPriceTypeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
