/*
 * Binds the loading placeholder for a product grid item. inflate builds
 * R.layout.product_grid_item_loading and passes the tree to bind, which finds the one shimmer
 * container and pairs it with the ConstraintLayout root. With a single required child, bind checks
 * it directly rather than through a labeled block.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.almerel.android.R;

public final class ProductGridItemLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLoadingScreen;

  private ProductGridItemLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLoadingScreen) {
    this.rootView = rootView;
    this.shimmerLoadingScreen = shimmerLoadingScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductGridItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductGridItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.product_grid_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductGridItemLoadingBinding bind(@NonNull View rootView) {
    int id = R.id.shimmer_loading_screen;
    ShimmerFrameLayout shimmerLoadingScreen = ViewBindings.findChildViewById(rootView, id);
    // A missing shimmer container ends in a NullPointerException carrying the resource name, never
    // a binding with a null field.
    if (shimmerLoadingScreen == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout, or the cast throws ClassCastException.
    return new ProductGridItemLoadingBinding((ConstraintLayout) rootView, shimmerLoadingScreen);
  }
}
