/*
 * Binds R.layout.reference_list_loading_layout, whose root is a ShimmerFrameLayout holding ten
 * plain View children with ids view_1 through view_10. inflate builds and optionally attaches the
 * tree, then passes the root to bind. bind requires every one of the ten ids and either builds the
 * binding or throws naming the first one absent.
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

/**
 * @noinspection all
 */
public final class ReferenceListLoadingLayoutBinding implements ViewBinding {
  /**
   * Typed ShimmerFrameLayout from the shimmer library rather than ConstraintLayout; getRoot
   * returns it with that type.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * The ten child fields are plain View, so no child lookup can fail on type.
   */
  @NonNull
  public final View view1;

  /**
   * Declared in string order of the names, so view10 comes right after view1; the constructor and
   * bind keep that same order.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  private ReferenceListLoadingLayoutBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View view1, @NonNull View view10, @NonNull View view2, @NonNull View view3,
      @NonNull View view4, @NonNull View view5, @NonNull View view6, @NonNull View view7,
      @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view10 = view10;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferenceListLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferenceListLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides only layout params here; the returned view is the shimmer root, attached
    // below if attachToParent is true.
    View root = inflater.inflate(R.layout.reference_list_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferenceListLoadingLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go view_1, view_10, view_2 through view_9, in string order rather than numeric.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_10;
      // Because view_10 is checked second, a layout missing both view_10 and view_2 reports
      // view_10.
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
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
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view_7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view_8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view_9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // Arguments follow the same string order as the fields; a root that is not a
      // ShimmerFrameLayout makes the cast throw.
      return new ReferenceListLoadingLayoutBinding((ShimmerFrameLayout) rootView, view1, view10,
          view2, view3, view4, view5, view6, view7, view8, view9);
    }
    // With only view_5 absent, the first five checks pass, the sixth breaks, and the message ends
    // in ":id/view_5".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
