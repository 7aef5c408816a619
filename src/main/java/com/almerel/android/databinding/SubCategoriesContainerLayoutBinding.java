/*
 * Wraps a layout whose root is itself a RecyclerView, so no child lookup is needed. bind casts the
 * inflated root and stores it twice: as the private root returned by getRoot, and as the public
 * subCategoriesList field.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.R;

public final class SubCategoriesContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView subCategoriesList;

  private SubCategoriesContainerLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView subCategoriesList) {
    this.rootView = rootView;
    this.subCategoriesList = subCategoriesList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCategoriesContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCategoriesContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_categories_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCategoriesContainerLayoutBinding bind(@NonNull View rootView) {
    // A cast of null would succeed and leave both fields null, so a null root is rejected here
    // with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView; a root that is not a RecyclerView throws ClassCastException here.
    RecyclerView subCategoriesList = (RecyclerView) rootView;

    return new SubCategoriesContainerLayoutBinding((RecyclerView) rootView, subCategoriesList);
  }
}
