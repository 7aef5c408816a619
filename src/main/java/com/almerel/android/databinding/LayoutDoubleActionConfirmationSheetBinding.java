/*
 * Wraps the confirmation sheet layout by inflating it or taking an already inflated root, then
 * finding its title, description and two action buttons and exposing them as non-null fields.
 * Every inflate path ends in bind. bind checks the views in a fixed order and fails on the first
 * one that is absent, so a binding object exists only when all four views were found.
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
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.dls.v2.button.KoloButtonV2;

public final class LayoutDoubleActionConfirmationSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView descriptionTv;

  @NonNull
  public final KoloButtonV2 negativeAction;

  @NonNull
  public final KoloButtonV2 positiveAction;

  @NonNull
  public final KoloTextView titleTv;

  private LayoutDoubleActionConfirmationSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView descriptionTv, @NonNull KoloButtonV2 negativeAction,
      @NonNull KoloButtonV2 positiveAction, @NonNull KoloTextView titleTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.negativeAction = negativeAction;
    this.positiveAction = positiveAction;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoubleActionConfirmationSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root comes back detached, and the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoubleActionConfirmationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is left
    // to the addView below. Calling with attachToParent true and a null parent therefore fails at
    // that addView.
    View root = inflater.inflate(R.layout.layout_double_action_confirmation_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoubleActionConfirmationSheetBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // Each lookup sets id before it searches. For example, if descriptionTv is found but
    // negative_action is not, the break leaves negative_action in id, the message names it, and
    // positive_action and titleTv are never searched.
    missingId: {
      id = R.id.descriptionTv;
      KoloTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.negative_action;
      KoloButtonV2 negativeAction = ViewBindings.findChildViewById(rootView, id);
      if (negativeAction == null) {
        break missingId;
      }

      id = R.id.positive_action;
      KoloButtonV2 positiveAction = ViewBindings.findChildViewById(rootView, id);
      if (positiveAction == null) {
        break missingId;
      }

      id = R.id.titleTv;
      KoloTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view; the cast needs the layout root to be a
      // ConstraintLayout.
      return new LayoutDoubleActionConfirmationSheetBinding((ConstraintLayout) rootView,
          descriptionTv, negativeAction, positiveAction, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
