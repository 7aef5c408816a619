/*
 * Binds the filter_sub_category_item layout to its single CheckBox. inflate builds the tree and
 * passes its root to bind, which finds subCategoryBox beneath that root and wraps both. If the box
 * is absent, bind throws a NullPointerException carrying its resource name.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class FilterSubCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox subCategoryBox;

  private FilterSubCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox subCategoryBox) {
    this.rootView = rootView;
    this.subCategoryBox = subCategoryBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSubCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so that the layout's ConstraintLayout root, not parent, reaches
   * bind. The root is added to parent only when attachToParent is true, and that case needs a
   * non-null parent.
   */
  @NonNull
  public static FilterSubCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_sub_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSubCategoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.subCategoryBox;
      CheckBox subCategoryBox = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryBox == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, so any other root type throws
      // ClassCastException here, after the checkbox lookup has succeeded.
      return new FilterSubCategoryItemBinding((ConstraintLayout) rootView, subCategoryBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
