/*
 * Binds the share bottom-sheet layout, whose root is a ConstraintLayout, to its RecyclerView, its
 * ShimmerFrameLayout and its top view. inflate builds the tree and passes it to bind. bind
 * resolves the three children in turn and returns a binding only if all are present; otherwise it
 * throws, naming the first absent ID.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.almerel.android.R;

public final class CreateShareBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView shareRecyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final View topView;

  private CreateShareBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView shareRecyclerView, @NonNull ShimmerFrameLayout shimmer,
      @NonNull View topView) {
    this.rootView = rootView;
    this.shareRecyclerView = shareRecyclerView;
    this.shimmer = shimmer;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateShareBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.create_share_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateShareBottomSheetBinding bind(@NonNull View rootView) {
    // Fails with the first required child view that is missing.
    int id;
    // Lookups run in the order shareRecyclerView, shimmer, topView. For example, a layout without
    // a shimmer view fails on R.id.shimmer, and topView is never searched.
    missingId: {
      id = R.id.shareRecyclerView;
      RecyclerView shareRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shareRecyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new CreateShareBottomSheetBinding((ConstraintLayout) rootView, shareRecyclerView,
          shimmer, topView);
    }
    // id still holds the ID that broke out of the block, so the exception message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
