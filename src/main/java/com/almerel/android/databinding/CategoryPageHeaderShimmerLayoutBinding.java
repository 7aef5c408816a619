/*
 * Wraps category_page_header_shimmer_layout: a ConstraintLayout root with a DividerView, two
 * RoundedCornerImageView children and two plain View children, all exposed as public fields.
 * inflate builds the tree and passes it to bind. bind can also be called on an existing tree, as
 * CategoryPageConatinerLayoutBindingImpl does for the slot it keeps as mboundView2. Either way,
 * every child must be present or bind throws.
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
import com.almerel.android.dls.divider.DividerView;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;

public final class CategoryPageHeaderShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DividerView divider1;

  @NonNull
  public final RoundedCornerImageView view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final RoundedCornerImageView view4;

  private CategoryPageHeaderShimmerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView divider1, @NonNull RoundedCornerImageView view1, @NonNull View view2,
      @NonNull View view3, @NonNull RoundedCornerImageView view4) {
    this.rootView = rootView;
    this.divider1 = divider1;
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
  public static CategoryPageHeaderShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryPageHeaderShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching happens in the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.category_page_header_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryPageHeaderShimmerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run divider_1, view_1, view_2, view_3, view_4 in that order; id always holds the one
    // being searched, so the first miss is what the exception reports.
    missingId: {
      id = R.id.divider_1;
      DividerView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.view_1;
      RoundedCornerImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      // view_2 and view_3 are typed as plain View, so a widget of any type at those ids passes the
      // lookup.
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
      RoundedCornerImageView view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, otherwise ClassCastException
      // is thrown.
      return new CategoryPageHeaderShimmerLayoutBinding((ConstraintLayout) rootView, divider1, view1,
          view2, view3, view4);
    }
    // The message uses the resource name, so a missing view_3 is reported by name rather than as a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
