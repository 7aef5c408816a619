/*
 * Binds the create discussion type bottom sheet: a top view and a RecyclerView under a
 * ConstraintLayout root. inflate builds the root and calls bind. bind resolves topView, then
 * typeRV, and fails with a NullPointerException naming whichever is missing first, so the
 * RecyclerView field is set only when the top view was found as well.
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

import com.almerel.android.R;

public final class CreateDiscussionTypeBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View topView;

  /**
   * bind only finds this view; nothing here sets an adapter on it.
   */
  @NonNull
  public final RecyclerView typeRV;

  private CreateDiscussionTypeBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View topView, @NonNull RecyclerView typeRV) {
    this.rootView = rootView;
    this.topView = topView;
    this.typeRV = typeRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateDiscussionTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateDiscussionTypeBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself rather than parent, which the
    // cast in bind depends on.
    View root = inflater.inflate(R.layout.create_discussion_type_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateDiscussionTypeBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.typeRV;
      RecyclerView typeRV = ViewBindings.findChildViewById(rootView, id);
      if (typeRV == null) {
        break missingId;
      }

      return new CreateDiscussionTypeBottomSheetBinding((ConstraintLayout) rootView, topView,
          typeRV);
    }
    // If topView is missing, typeRV is not looked up at all, and the message names topView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
