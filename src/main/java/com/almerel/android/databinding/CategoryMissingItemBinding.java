/*
 * Wraps the category_missing_item layout, exposing its ChipGroup and KoloTextView beside the
 * ConstraintLayout root. Both inflate overloads end in bind, which checks categoriesChipGroup
 * first and categoryTv second and throws a NullPointerException naming the first one missing.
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

import com.google.android.material.chip.ChipGroup;
import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public final class CategoryMissingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup categoriesChipGroup;

  @NonNull
  public final KoloTextView categoryTv;

  private CategoryMissingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup categoriesChipGroup, @NonNull KoloTextView categoryTv) {
    this.rootView = rootView;
    this.categoriesChipGroup = categoriesChipGroup;
    this.categoryTv = categoryTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryMissingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryMissingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the root take the parent's layout
    // params; the explicit addView attaches it only when asked, and parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.category_missing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryMissingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categoriesChipGroup;
      ChipGroup categoriesChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (categoriesChipGroup == null) {
        break missingId;
      }

      id = R.id.categoryTv;
      KoloTextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast throws ClassCastException if the root
      // of the passed tree is not a ConstraintLayout.
      return new CategoryMissingItemBinding((ConstraintLayout) rootView, categoriesChipGroup,
          categoryTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
