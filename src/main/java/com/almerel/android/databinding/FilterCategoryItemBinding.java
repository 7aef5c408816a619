/*
 * Binds the filter_category_item layout, whose root is a MaterialCardView, to two text views found
 * by ID beneath that root. inflate creates the tree and passes its root to bind, which fails with
 * a NullPointerException naming the first absent view instead of returning a partial binding.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public final class FilterCategoryItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final KoloTextView category;

  @NonNull
  public final KoloTextView subCategoryCount;

  private FilterCategoryItemBinding(@NonNull MaterialCardView rootView,
      @NonNull KoloTextView category, @NonNull KoloTextView subCategoryCount) {
    this.rootView = rootView;
    this.category = category;
    this.subCategoryCount = subCategoryCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind receives the card itself. addView happens afterwards
   * only when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCategoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // category is looked up before subCategoryCount, so when both are missing the message names
    // category.
    missingId: {
      id = R.id.category;
      KoloTextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.subCategoryCount;
      KoloTextView subCategoryCount = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryCount == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a MaterialCardView.
      return new FilterCategoryItemBinding((MaterialCardView) rootView, category, subCategoryCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
