/*
 * Wraps one inflated bottom-sheet layout, whose root is a ConstraintLayout, and holds typed
 * references to its two buttons, its heading, image and body text, and its top view. Both inflate
 * overloads end in bind. bind looks up each child by ID in a fixed order and either returns a
 * fully populated binding or throws, naming the first ID it could not find. The fields are final
 * and set once in the constructor, so each one refers to the same view for the life of the
 * binding.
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

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;

public final class CreatePostHoBottomSheetLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final AppCompatTextView hoBottomSheetHeading;

  @NonNull
  public final AppCompatImageView hoBottomSheetImageView;

  @NonNull
  public final AppCompatTextView hoBottomSheetText;

  @NonNull
  public final View topView;

  private CreatePostHoBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonContinue,
      @NonNull AppCompatTextView hoBottomSheetHeading,
      @NonNull AppCompatImageView hoBottomSheetImageView,
      @NonNull AppCompatTextView hoBottomSheetText, @NonNull View topView) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonContinue = buttonContinue;
    this.hoBottomSheetHeading = hoBottomSheetHeading;
    this.hoBottomSheetImageView = hoBottomSheetImageView;
    this.hoBottomSheetText = hoBottomSheetText;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePostHoBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no layout params from a container, and the root stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePostHoBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than the parent, and a
    // given parent still supplies layout params. Passing attachToParent as true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.create_post_ho_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePostHoBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Fails with the first required child view that is missing.
    int id;
    // After each step, id holds the ID that was just tried, so a break leaves it naming the
    // missing view. For example, if buttonContinue is absent, id is R.id.buttonContinue when
    // control jumps past the return.
    missingId: {
      id = R.id.buttonCancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.ho_bottomSheet_heading;
      AppCompatTextView hoBottomSheetHeading = ViewBindings.findChildViewById(rootView, id);
      if (hoBottomSheetHeading == null) {
        break missingId;
      }

      id = R.id.ho_bottomSheet_ImageView;
      AppCompatImageView hoBottomSheetImageView = ViewBindings.findChildViewById(rootView, id);
      if (hoBottomSheetImageView == null) {
        break missingId;
      }

      id = R.id.ho_bottomSheet_text;
      AppCompatTextView hoBottomSheetText = ViewBindings.findChildViewById(rootView, id);
      if (hoBottomSheetText == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new CreatePostHoBottomSheetLayoutBinding((ConstraintLayout) rootView, buttonCancel,
          buttonContinue, hoBottomSheetHeading, hoBottomSheetImageView, hoBottomSheetText,
          topView);
    }
    // getResourceName turns the numeric ID into its resource name for the message, and throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
