/*
 * Wraps the mixedfeed_shimmer_layout views so callers reach its five children through typed final
 * fields instead of repeated lookups. Either inflate overload parses the layout and hands the new
 * root to bind. bind looks up each required child by id in a fixed order and builds an instance
 * only when all five are found. Otherwise it throws, naming the first id that failed. The root
 * must be a ConstraintLayout, because bind casts it without a check.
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

public final class MixedfeedShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final RoundedCornerImageView view4;

  @NonNull
  public final View view5;

  private MixedfeedShimmerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull RoundedCornerImageView view4,
      @NonNull View view5) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixedfeedShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false create the root detached, with no layout params taken from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixedfeedShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent resolve layout params
    // while root stays the layout's own top view. Attaching inside inflate would return the parent
    // instead. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.mixedfeed_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixedfeedShimmerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failing
    // resource id, so the code after the block can report it.
    missingId: {
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      // The generic lookup is cast at this assignment, so a view with this id but of another class
      // throws ClassCastException rather than the missing-view error.
      RoundedCornerImageView view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      return new MixedfeedShimmerLayoutBinding((ConstraintLayout) rootView, view1, view2, view3,
          view4, view5);
    }
    // Example: if view_3 is absent, view_1 and view_2 resolve, id holds R.id.view_3, and the
    // message ends with its full package:id/view_3 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
