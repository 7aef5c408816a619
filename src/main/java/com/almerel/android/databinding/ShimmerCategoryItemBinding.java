/*
 * Wraps an inflated shimmer placeholder layout whose root is a ShimmerFrameLayout holding one
 * required child view. Both inflate overloads inflate the layout, optionally add it to a parent,
 * and hand the root to bind. bind looks up the child and fails with the missing id's resource name
 * if it is absent.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.almerel.android.R;

public final class ShimmerCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View categoryShimmer;

  private ShimmerCategoryItemBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View categoryShimmer) {
    this.rootView = rootView;
    this.categoryShimmer = categoryShimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from it without attaching.
    // Attaching happens separately below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCategoryItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.categoryShimmer;
      View categoryShimmer = ViewBindings.findChildViewById(rootView, id);
      if (categoryShimmer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ShimmerFrameLayout.
      return new ShimmerCategoryItemBinding((ShimmerFrameLayout) rootView, categoryShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
