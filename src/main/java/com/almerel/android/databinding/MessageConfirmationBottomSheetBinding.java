/*
 * Binds the message_confirmation_bottom_sheet layout: a ConstraintLayout root with a heading text
 * view, a close image view, a Material TextInputLayout, a TextInputEditText and a plain View with
 * id topView. inflate builds the tree on its own or against a parent and then delegates to bind,
 * which must find all five children before it constructs the binding. The constructor is private,
 * so an instance can only come from bind, and every field it sets is final and non-null.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.almerel.android.R;

public final class MessageConfirmationBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomSheetHeading;

  @NonNull
  public final AppCompatImageView closeBottomSheet;

  @NonNull
  public final TextInputEditText confirmationEditTextBottomSheet;

  /**
   * Despite the field name, this is the TextInputLayout container, not a text view; its id is
   * confirmationTextViewBottomSheet.
   */
  @NonNull
  public final TextInputLayout confirmationTextViewBottomSheet;

  /**
   * Typed only as View, so bind accepts any view type under the topView id and no cast can fail
   * for it.
   */
  @NonNull
  public final View topView;

  private MessageConfirmationBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomSheetHeading,
      @NonNull AppCompatImageView closeBottomSheet,
      @NonNull TextInputEditText confirmationEditTextBottomSheet,
      @NonNull TextInputLayout confirmationTextViewBottomSheet, @NonNull View topView) {
    this.rootView = rootView;
    this.bottomSheetHeading = bottomSheetHeading;
    this.closeBottomSheet = closeBottomSheet;
    this.confirmationEditTextBottomSheet = confirmationEditTextBottomSheet;
    this.confirmationTextViewBottomSheet = confirmationTextViewBottomSheet;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageConfirmationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives layout params suited to that parent.
    // Attaching happens below only when asked for, and a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.message_confirmation_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageConfirmationBottomSheetBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first missing one.
    int id;
    // The ids here mix naming styles (bottomSheet_Heading, close_bottomSheet,
    // confirmationEditTextBottomSheet), and each must match the layout exactly. The first one not
    // found, say R.id.close_bottomSheet, ends the block and becomes the resource named in the
    // error.
    missingId: {
      id = R.id.bottomSheet_Heading;
      AppCompatTextView bottomSheetHeading = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHeading == null) {
        break missingId;
      }

      id = R.id.close_bottomSheet;
      AppCompatImageView closeBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomSheet == null) {
        break missingId;
      }

      id = R.id.confirmationEditTextBottomSheet;
      TextInputEditText confirmationEditTextBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (confirmationEditTextBottomSheet == null) {
        break missingId;
      }

      id = R.id.confirmationTextViewBottomSheet;
      TextInputLayout confirmationTextViewBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (confirmationTextViewBottomSheet == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new MessageConfirmationBottomSheetBinding((ConstraintLayout) rootView,
          bottomSheetHeading, closeBottomSheet, confirmationEditTextBottomSheet,
          confirmationTextViewBottomSheet, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
