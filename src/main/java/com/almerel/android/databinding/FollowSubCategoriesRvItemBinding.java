/*
 * Holds typed references to the views of the follow_sub_categories_rv_item layout: a
 * PointerContainerView root, a MaterialCheckBox and a FlexboxLayout. Both inflate overloads end in
 * bind, which looks up each child by ID. It either builds the binding or throws when a view is
 * absent, so a holder is never created with a null view.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.almerel.android.R;
import com.almerel.android.dls.layout.PointerContainerView;

/**
 * A view binding class for the resource {@code R.layout.follow_sub_categories_rv_item}.
 */
public final class FollowSubCategoriesRvItemBinding implements ViewBinding {
  @NonNull
  private final PointerContainerView rootView;

  @NonNull
  public final MaterialCheckBox selectAllBtn;

  @NonNull
  public final FlexboxLayout subCategoryChipList;

  private FollowSubCategoriesRvItemBinding(@NonNull PointerContainerView rootView,
      @NonNull MaterialCheckBox selectAllBtn, @NonNull FlexboxLayout subCategoryChipList) {
    this.rootView = rootView;
    this.selectAllBtn = selectAllBtn;
    this.subCategoryChipList = subCategoryChipList;
  }

  @Override
  @NonNull
  public PointerContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowSubCategoriesRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowSubCategoriesRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind always gets a detached root. When
    // attachToParent is true the view is added by hand, which needs a non-null parent or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.follow_sub_categories_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowSubCategoriesRvItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still holding
    // the ID that failed. For example, a missing subCategoryChipList leaves id at
    // R.id.subCategoryChipList.
    missingId: {
      id = R.id.selectAllBtn;
      MaterialCheckBox selectAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectAllBtn == null) {
        break missingId;
      }

      id = R.id.subCategoryChipList;
      FlexboxLayout subCategoryChipList = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryChipList == null) {
        break missingId;
      }

      // The layout's root must be a PointerContainerView; any other root type throws
      // ClassCastException here.
      return new FollowSubCategoriesRvItemBinding((PointerContainerView) rootView, selectAllBtn,
          subCategoryChipList);
    }
    // Turns the ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
