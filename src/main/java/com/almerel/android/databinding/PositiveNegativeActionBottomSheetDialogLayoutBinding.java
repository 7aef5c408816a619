/*
 * Binds the two-action bottom sheet layout: a title, a description, an illustration and positive
 * and negative MaterialButtons. inflate creates the tree and always delegates to bind, which
 * fetches the five children by ID in a fixed order. It returns them with the ConstraintLayout root
 * only when all five exist. If one is absent, the loop stops at the first gap and a
 * NullPointerException carries that view's resource name.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;

public final class PositiveNegativeActionBottomSheetDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView illustration;

  /**
   * Both buttons are MaterialButton; bind's generic lookup casts on assignment, so a view of
   * another class under these IDs throws ClassCastException.
   */
  @NonNull
  public final MaterialButton negativeAction;

  @NonNull
  public final MaterialButton positiveAction;

  @NonNull
  public final TextView title;

  private PositiveNegativeActionBottomSheetDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView illustration,
      @NonNull MaterialButton negativeAction, @NonNull MaterialButton positiveAction,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.illustration = illustration;
    this.negativeAction = negativeAction;
    this.positiveAction = positiveAction;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositiveNegativeActionBottomSheetDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositiveNegativeActionBottomSheetDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching, when requested, happens through
    // addView so the returned view is always the layout root.
    View root = inflater.inflate(R.layout.positive_negative_action_bottom_sheet_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositiveNegativeActionBottomSheetDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup reassigns id first, so the throw below reports the earliest missing view, e.g.
    // R.id.negative_action when description and illustration were found.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.negative_action;
      MaterialButton negativeAction = ViewBindings.findChildViewById(rootView, id);
      if (negativeAction == null) {
        break missingId;
      }

      id = R.id.positive_action;
      MaterialButton positiveAction = ViewBindings.findChildViewById(rootView, id);
      if (positiveAction == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast fails after all lookups succeed.
      return new PositiveNegativeActionBottomSheetDialogLayoutBinding((ConstraintLayout) rootView,
          description, illustration, negativeAction, positiveAction, title);
    }
    // getResourceName turns the numeric ID into its resource name for the message and throws if
    // the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
