/*
 * Wraps the category_item layout: a ConstraintLayout root holding a KoloTextView and a
 * RecyclerView, both exposed as public fields. inflate creates the tree without attaching it, adds
 * it to the parent only when attachToParent is true, and then calls bind. bind looks up categoryTv
 * and then subCategoriesList, and any instance it returns holds both.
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
import com.almerel.android.dls.textview.KoloTextView;

public final class CategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView categoryTv;

  @NonNull
  public final RecyclerView subCategoriesList;

  private CategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView categoryTv, @NonNull RecyclerView subCategoriesList) {
    this.rootView = rootView;
    this.categoryTv = categoryTv;
    this.subCategoriesList = subCategoriesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it names the missing view; if categoryTv
    // is absent the search stops there and subCategoriesList is never looked up.
    missingId: {
      id = R.id.categoryTv;
      KoloTextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.subCategoriesList;
      RecyclerView subCategoriesList = ViewBindings.findChildViewById(rootView, id);
      if (subCategoriesList == null) {
        break missingId;
      }

      return new CategoryItemBinding((ConstraintLayout) rootView, categoryTv, subCategoriesList);
    }
    // The exception carries the resource name of the missing id rather than its number, so the
    // failing view can be read straight from the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
