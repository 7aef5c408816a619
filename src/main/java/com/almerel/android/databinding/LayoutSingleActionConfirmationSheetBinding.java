/*
 * Binds the layout_single_action_confirmation_sheet layout, a ConstraintLayout root with a
 * KoloButtonV2 confirm button and two KoloTextViews for the title and description. Inflation
 * always ends in bind, which resolves confirm_btn, descriptionTv and titleTv in that order. bind
 * returns a binding only when all three are found, and otherwise throws a NullPointerException
 * naming the first missing ID. Attaching to a parent is done by hand after inflation, and only
 * when the caller asks for it.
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

public final class LayoutSingleActionConfirmationSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloButtonV2 confirmBtn;

  @NonNull
  public final KoloTextView descriptionTv;

  @NonNull
  public final KoloTextView titleTv;

  private LayoutSingleActionConfirmationSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloButtonV2 confirmBtn, @NonNull KoloTextView descriptionTv,
      @NonNull KoloTextView titleTv) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.descriptionTv = descriptionTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSingleActionConfirmationSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSingleActionConfirmationSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever the caller asked for, so the returned view is the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.layout_single_action_confirmation_sheet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attachToParent true with null throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSingleActionConfirmationSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still naming that child, so the code
    // after it can build the message.
    missingId: {
      id = R.id.confirm_btn;
      KoloButtonV2 confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      KoloTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      KoloTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutSingleActionConfirmationSheetBinding((ConstraintLayout) rootView, confirmBtn,
          descriptionTv, titleTv);
    }
    // For a missing title, the message ends with a name of the form package:id/titleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
