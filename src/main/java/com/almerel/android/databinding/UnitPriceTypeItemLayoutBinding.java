/*
 * Wraps the unit price type item layout: a ConstraintLayout root with one text child,
 * unitPriceType. bind finds that child by id and throws if it is absent. The inflate forms inflate
 * the layout and pass its root to bind.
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
import com.almerel.android.dls.textview.KoloTextView;

public final class UnitPriceTypeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView unitPriceType;

  private UnitPriceTypeItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView unitPriceType) {
    this.rootView = rootView;
    this.unitPriceType = unitPriceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitPriceTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This form takes no parent, so the root comes back detached and without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitPriceTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout's own root for bind. If attachToParent is true, addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.unit_price_type_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitPriceTypeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.unit_price_type;
      KoloTextView unitPriceType = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceType == null) {
        break missingId;
      }

      return new UnitPriceTypeItemLayoutBinding((ConstraintLayout) rootView, unitPriceType);
    }
    // Reached only when the single lookup failed, so the message always names the unit_price_type
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
