/*
 * Wraps a loading placeholder for the all-categories screen: a ShimmerFrameLayout root holding
 * four LinearLayout rows. Inflate builds the tree and bind resolves the rows by id in order. Bind
 * throws on the first missing row and returns a binding only when all four exist. getRoot exposes
 * the ShimmerFrameLayout itself, through which callers can control the shimmer effect.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.almerel.android.R;

public final class ShimmerAllCategoriesBinding implements ViewBinding {
  /**
   * Typed as ShimmerFrameLayout rather than View, so callers can use the shimmer methods on the
   * root directly.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * First of four required rows; each must be a LinearLayout, or the typed lookup fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final LinearLayout row4;

  private ShimmerAllCategoriesBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout row1, @NonNull LinearLayout row2,
      @NonNull LinearLayout row3, @NonNull LinearLayout row4) {
    this.rootView = rootView;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerAllCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerAllCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the ShimmerFrameLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.shimmer_all_categories, parent, false);
    // Attaching is done by hand afterward, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerAllCategoriesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Rows are checked from row_1 to row_4. With row_2 and row_4 both absent, the message names
    // row_2, the first failure reached.
    missingId: {
      id = R.id.row_1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row_2;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.row_3;
      LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = R.id.row_4;
      LinearLayout row4 = ViewBindings.findChildViewById(rootView, id);
      if (row4 == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // ShimmerFrameLayout.
      return new ShimmerAllCategoriesBinding((ShimmerFrameLayout) rootView, row1, row2, row3, row4);
    }
    // id still holds the row that failed, and getResourceName turns it into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
