/*
 * Holds the views of the item_detail_services_editview layout. inflate builds the layout and
 * passes its root to bind, which finds the chip group and the hint text under that root and keeps
 * them in final fields beside the root. Callers then use these fields instead of looking the views
 * up again. bind checks the chip group first, then the hint text, and throws a
 * NullPointerException that names the first one it cannot find.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.almerel.android.R;

public final class ItemDetailServicesEditviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView hintTextView;

  private ItemDetailServicesEditviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView hintTextView) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.containerLayout = containerLayout;
    this.hintTextView = hintTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailServicesEditviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailServicesEditviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the new root. Passing false makes the inflater
    // return the new root rather than the parent, which is the view bind needs. Attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.item_detail_services_editview, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. The one-argument inflate always
      // passes null and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailServicesEditviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to report its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup, so the error names the view that was missing, e.g.
      // "com.almerel.android:id/chipGroup".
      id = R.id.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      // containerLayout is the root itself, so no lookup is made. A root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than the missing-view error.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.hintTextView;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      return new ItemDetailServicesEditviewBinding((ConstraintLayout) rootView, chipGroup,
          containerLayout, hintTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
