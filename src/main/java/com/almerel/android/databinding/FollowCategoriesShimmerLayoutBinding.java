/*
 * Binds the follow_categories_shimmer_layout layout to its two RoundedCornerImageView children
 * under a ConstraintLayout root. inflate builds the tree and hands its root to bind, which
 * requires both views and otherwise throws with the name of the first missing one.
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

import com.almerel.android.R;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;

public final class FollowCategoriesShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedCornerImageView view1;

  @NonNull
  public final RoundedCornerImageView view2;

  private FollowCategoriesShimmerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedCornerImageView view1, @NonNull RoundedCornerImageView view2) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowCategoriesShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches only on request; with attachToParent true, a null parent fails
   * at addView.
   */
  @NonNull
  public static FollowCategoriesShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.follow_categories_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowCategoriesShimmerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // view_1 is checked before view_2, so when neither exists the message names view_1.
    missingId: {
      id = R.id.view_1;
      RoundedCornerImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      RoundedCornerImageView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Casts the root only after both lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FollowCategoriesShimmerLayoutBinding((ConstraintLayout) rootView, view1, view2);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
