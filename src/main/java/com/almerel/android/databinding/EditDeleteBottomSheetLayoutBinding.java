/*
 * Wraps the edit_delete_bottom_sheet_layout layout in a holder with typed references to its root
 * ConstraintLayout, three OptionItemView rows and a top View. Both inflate methods end in bind,
 * and bind can also take a root that is already inflated. bind looks up each child by id and
 * throws when one is absent, so a returned binding never holds a null view.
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
import com.almerel.android.dls.menu.OptionItemView;

public final class EditDeleteBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OptionItemView deleteView;

  @NonNull
  public final OptionItemView editView;

  @NonNull
  public final OptionItemView getHelpView;

  @NonNull
  public final View topView;

  private EditDeleteBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull OptionItemView deleteView, @NonNull OptionItemView editView,
      @NonNull OptionItemView getHelpView, @NonNull View topView) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.editView = editView;
    this.getHelpView = getHelpView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditDeleteBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditDeleteBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater still builds layout params from parent; attaching, when
    // requested, happens through the addView below.
    View root = inflater.inflate(R.layout.edit_delete_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditDeleteBottomSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break leaves it at the first missing view: if
    // deleteView is found but editView is not, the message names editView.
    missingId: {
      id = R.id.deleteView;
      OptionItemView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.editView;
      OptionItemView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.getHelpView;
      OptionItemView getHelpView = ViewBindings.findChildViewById(rootView, id);
      if (getHelpView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top element is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new EditDeleteBottomSheetLayoutBinding((ConstraintLayout) rootView, deleteView,
          editView, getHelpView, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
