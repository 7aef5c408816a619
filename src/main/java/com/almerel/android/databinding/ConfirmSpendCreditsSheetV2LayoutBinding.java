/*
 * Binds the seven child views of the second confirm-spend-credits sheet layout to public final
 * fields: a button, an image, a title, terms text, and a checkbox with its label and container.
 * Both inflate methods inflate R.layout.confirm_spend_credits_sheet_v2_layout and hand the root to
 * bind, which can also be called on a root inflated elsewhere. Lookups run in a fixed order, and
 * the first id not found ends binding with a NullPointerException naming that id.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.dls.v2.button.KoloButtonV2;

public final class ConfirmSpendCreditsSheetV2LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloButtonV2 button;

  @NonNull
  public final FlexboxLayout checkBoxContainer;

  @NonNull
  public final CheckBox confirmBox;

  @NonNull
  public final KoloTextView confirmBoxText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final KoloTextView termsAndConditions;

  @NonNull
  public final KoloTextView title;

  /**
   * Reached only from bind after all seven views were found, so no field of an instance is null.
   */
  private ConfirmSpendCreditsSheetV2LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloButtonV2 button, @NonNull FlexboxLayout checkBoxContainer,
      @NonNull CheckBox confirmBox, @NonNull KoloTextView confirmBoxText, @NonNull ImageView image,
      @NonNull KoloTextView termsAndConditions, @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.checkBoxContainer = checkBoxContainer;
    this.confirmBox = confirmBox;
    this.confirmBoxText = confirmBoxText;
    this.image = image;
    this.termsAndConditions = termsAndConditions;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmSpendCreditsSheetV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmSpendCreditsSheetV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachment happens below through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.confirm_spend_credits_sheet_v2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmSpendCreditsSheetV2LayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the throw after the block reports the id that failed.
    int id;
    missingId: {
      id = R.id.button;
      // The button is looked up first; if it is absent, check_box_container and the rest are never
      // searched and the message names button.
      KoloButtonV2 button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.check_box_container;
      FlexboxLayout checkBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxContainer == null) {
        break missingId;
      }

      id = R.id.confirm_box;
      CheckBox confirmBox = ViewBindings.findChildViewById(rootView, id);
      if (confirmBox == null) {
        break missingId;
      }

      id = R.id.confirm_box_text;
      KoloTextView confirmBoxText = ViewBindings.findChildViewById(rootView, id);
      if (confirmBoxText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      KoloTextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, so a root of another class fails here even when all
      // the children exist.
      return new ConfirmSpendCreditsSheetV2LayoutBinding((ConstraintLayout) rootView, button,
          checkBoxContainer, confirmBox, confirmBoxText, image, termsAndConditions, title);
    }
    // Reached only through a break; the message is the id's full resource name, such as one ending
    // in id/image when only the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
