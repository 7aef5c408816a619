/*
 * Holds typed references to the views of the save_action_bottom_sheet layout under a
 * ConstraintLayout root: a close icon, a heading, a title and a description, a divider, a
 * RecyclerView and a shimmer container. Callers can inflate the layout through either inflate
 * overload, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up each child by id in a fixed order and stops at the first one it cannot find. An
 * instance therefore exists only once every field has been found.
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
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;

public final class SaveActionBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloIconView closeSheet;

  @NonNull
  public final KoloTextView collectionsHeading;

  @NonNull
  public final RecyclerView collectionsRV;

  @NonNull
  public final View divider1;

  @NonNull
  public final KoloTextView saveDesc;

  @NonNull
  public final KoloTextView saveTitle;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private SaveActionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloIconView closeSheet, @NonNull KoloTextView collectionsHeading,
      @NonNull RecyclerView collectionsRV, @NonNull View divider1,
      @NonNull KoloTextView saveDesc, @NonNull KoloTextView saveTitle,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.closeSheet = closeSheet;
    this.collectionsHeading = collectionsHeading;
    this.collectionsRV = collectionsRV;
    this.divider1 = divider1;
    this.saveDesc = saveDesc;
    this.saveTitle = saveTitle;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveActionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, so root is always the layout's
    // own root view and never the parent, which inflate would return if asked to attach.
    View root = inflater.inflate(R.layout.save_action_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveActionBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the id of the view that was not found.
    missingId: {
      id = R.id.close_sheet;
      KoloIconView closeSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeSheet == null) {
        break missingId;
      }

      id = R.id.collections_heading;
      KoloTextView collectionsHeading = ViewBindings.findChildViewById(rootView, id);
      if (collectionsHeading == null) {
        break missingId;
      }

      id = R.id.collectionsRV;
      RecyclerView collectionsRV = ViewBindings.findChildViewById(rootView, id);
      if (collectionsRV == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.save_desc;
      KoloTextView saveDesc = ViewBindings.findChildViewById(rootView, id);
      if (saveDesc == null) {
        break missingId;
      }

      id = R.id.save_title;
      KoloTextView saveTitle = ViewBindings.findChildViewById(rootView, id);
      if (saveTitle == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The cast assumes the root of this layout is a ConstraintLayout; the lookups above do not
      // check the root's type.
      return new SaveActionBottomSheetBinding((ConstraintLayout) rootView, closeSheet,
          collectionsHeading, collectionsRV, divider1, saveDesc, saveTitle, shimmer);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing close
    // sheet is reported by the entry name close_sheet rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
