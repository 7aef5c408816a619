/*
 * Binds the save_sheet_collection_shimmer_layout layout: a RoundedCornerImageView and two plain
 * Views under a ConstraintLayout root. Both inflate overloads end in bind. bind requires all three
 * children, checks them in the order view_1, view_2, view_3, and throws a NullPointerException
 * naming the first one it cannot find.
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

public final class SaveSheetCollectionShimmerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedCornerImageView view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so the only way in is bind, which has already checked all three views.
   */
  private SaveSheetCollectionShimmerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedCornerImageView view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveSheetCollectionShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveSheetCollectionShimmerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here only when attachToParent is false, which is what the single-argument
    // inflate passes.
    View root = inflater.inflate(R.layout.save_sheet_collection_shimmer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveSheetCollectionShimmerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null, so if both view_1 and view_3 are absent only view_1 is named
    // in the exception.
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
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; nothing above checks the root's
      // type.
      return new SaveSheetCollectionShimmerLayoutBinding((ConstraintLayout) rootView, view1, view2,
          view3);
    }
    // Converts the failing id to its resource name so the message reads, for example, "Missing
    // required view with ID: " followed by the package, id type and entry view_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
