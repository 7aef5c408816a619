/*
 * Wraps the chip_group_style_services layout, a single ChipGroup root with no child views bound.
 * inflate builds the view and bind only null-checks and casts the root.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.almerel.android.R;

public final class ChipGroupStyleServicesBinding implements ViewBinding {
  @NonNull
  private final ChipGroup rootView;

  private ChipGroupStyleServicesBinding(@NonNull ChipGroup rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ChipGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipGroupStyleServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the ChipGroup comes back detached and without layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipGroupStyleServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent sets the root's layout parameters without attaching it; the
    // manual addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.chip_group_style_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipGroupStyleServicesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any other type fails this cast with a ClassCastException.
    return new ChipGroupStyleServicesBinding((ChipGroup) rootView);
  }
}
