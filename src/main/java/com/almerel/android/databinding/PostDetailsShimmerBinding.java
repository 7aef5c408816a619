/*
 * Binds a loading-placeholder layout: a FrameLayout root holding a ShimmerFrameLayout and five
 * placeholder views, one of them a CircleView. inflate builds the tree and always hands the root
 * to bind, which looks up all six children by ID in order. Only when every lookup succeeds does it
 * return the immutable binding; the first absent ID ends the search with a NullPointerException
 * naming it.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.almerel.android.R;
import com.almerel.android.widget.CircleView;

public final class PostDetailsShimmerBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout, unlike the ConstraintLayout roots of the other bindings, so
   * getRoot returns that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Only view3 is bound as a CircleView; the others are plain Views, so any view class is accepted
   * under their IDs.
   */
  @NonNull
  public final CircleView view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  private PostDetailsShimmerBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmer, @NonNull View view1, @NonNull View view2,
      @NonNull CircleView view3, @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.shimmer = shimmer;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostDetailsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDetailsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done afterwards by addView when
    // requested.
    View root = inflater.inflate(R.layout.post_details_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostDetailsShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first reassigns id, so after a break it names the earliest missing view, e.g.
    // R.id.view_4 when shimmer and views 1 to 3 were found.
    missingId: {
      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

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
      // The generic lookup casts on assignment, so a non-CircleView under view_3 throws
      // ClassCastException rather than the missing-ID exception.
      CircleView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast.
      return new PostDetailsShimmerBinding((FrameLayout) rootView, shimmer, view1, view2, view3,
          view4, view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
