/*
 * Wraps the four views of explore_shimmer_layout, which the explore screen binding attaches at two
 * places in its layout. inflate builds the layout and passes its root to bind. bind finds view_1
 * through view_4 by id and keeps them with the root. If any of the four is missing, bind throws a
 * NullPointerException naming the first absent id rather than returning.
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

public final class ExploreShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedCornerImageView view1;

  @NonNull
  public final View view2;

  @NonNull
  public final RoundedCornerImageView view3;

  @NonNull
  public final View view4;

  private ExploreShimmerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedCornerImageView view1, @NonNull View view2,
      @NonNull RoundedCornerImageView view3, @NonNull View view4) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; addView below
    // attaches, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.explore_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreShimmerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps out of this labeled block to the throw. Two views are typed
    // RoundedCornerImageView and two are plain View, and each lookup is typed to match its field.
    missingId: {
      id = R.id.view_1;
      RoundedCornerImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      RoundedCornerImageView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws.
      return new ExploreShimmerLayoutBinding((ConstraintLayout) rootView, view1, view2, view3,
          view4);
    }
    // id holds the last lookup attempted, which is the missing one, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
