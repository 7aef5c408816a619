/*
 * Holds typed references to the placeholder views of the status history sheet shimmer layout,
 * whose root is a ShimmerFrameLayout. Either inflate overload turns the layout resource into a
 * view tree and passes it to bind. bind looks up sixteen child ids in a fixed order and hands
 * them, with the root, to the private constructor. Callers keep the returned object and read its
 * public final fields, which stay tied to the tree that was bound.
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
import com.almerel.android.dls.divider.DividerView;
import com.almerel.android.widget.CircleView;

public final class StatusHistorySheetShimmerLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot with its concrete ShimmerFrameLayout type so
   * callers need no cast.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * divider1 to divider4 come from the ids divider_1 to divider_4, and none can be null once
   * construction succeeds, because bind throws before the constructor if any lookup fails.
   */
  @NonNull
  public final DividerView divider1;

  @NonNull
  public final DividerView divider2;

  @NonNull
  public final DividerView divider3;

  @NonNull
  public final DividerView divider4;

  @NonNull
  public final CircleView dotDivider1;

  @NonNull
  public final CircleView dotDivider2;

  @NonNull
  public final CircleView dotDivider3;

  @NonNull
  public final View view1;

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

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * it stores references and does no lookups.
   */
  private StatusHistorySheetShimmerLayoutBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull DividerView divider1, @NonNull DividerView divider2, @NonNull DividerView divider3,
      @NonNull DividerView divider4, @NonNull CircleView dotDivider1,
      @NonNull CircleView dotDivider2, @NonNull CircleView dotDivider3, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6, @NonNull View view7, @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.dotDivider1 = dotDivider1;
    this.dotDivider2 = dotDivider2;
    this.dotDivider3 = dotDivider3;
    this.view1 = view1;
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

  /**
   * With no parent, the root is neither attached nor given layout params from a container, so the
   * caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static StatusHistorySheetShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusHistorySheetShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so bind receives the layout root rather
    // than the parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.status_history_sheet_shimmer_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusHistorySheetShimmerLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed; if
    // divider_3 is absent, the divider1 and divider2 already found are dropped and the message
    // names divider_3.
    missingId: {
      id = R.id.divider_1;
      DividerView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      DividerView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      DividerView divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider_4;
      DividerView divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.dot_divider_1;
      CircleView dotDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (dotDivider1 == null) {
        break missingId;
      }

      id = R.id.dot_divider_2;
      CircleView dotDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (dotDivider2 == null) {
        break missingId;
      }

      id = R.id.dot_divider_3;
      CircleView dotDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (dotDivider3 == null) {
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

      // The cast assumes the layout root is a ShimmerFrameLayout; any other root type gives a
      // ClassCastException instead of the missing-view error.
      return new StatusHistorySheetShimmerLayoutBinding((ShimmerFrameLayout) rootView, divider1,
          divider2, divider3, divider4, dotDivider1, dotDivider2, dotDivider3, view1, view2, view3,
          view4, view5, view6, view7, view8, view9);
    }
    // getResourceName yields the full package:type/entry name of the failed id, so the exception
    // shows which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
