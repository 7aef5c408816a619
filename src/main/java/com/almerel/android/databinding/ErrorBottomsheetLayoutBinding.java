/*
 * Holds typed references to the views of error_bottomsheet_layout: a ConstraintLayout root holding
 * a KoloButtonV2, a title and a description KoloTextView, an image and a top view. The inflate
 * overloads build the layout and pass it to bind. bind looks up each child by id and creates the
 * binding only when all five are found; otherwise it throws with the missing id's resource name.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.dls.v2.button.KoloButtonV2;

/**
 * Inflates, binds, and attaches the error_bottomsheet_layout binding layout.
 */
public final class ErrorBottomsheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloButtonV2 errorButton;

  @NonNull
  public final KoloTextView errorDesc;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final KoloTextView errorTitle;

  @NonNull
  public final View topView;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private ErrorBottomsheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloButtonV2 errorButton, @NonNull KoloTextView errorDesc,
      @NonNull ImageView errorImage, @NonNull KoloTextView errorTitle, @NonNull View topView) {
    this.rootView = rootView;
    this.errorButton = errorButton;
    this.errorDesc = errorDesc;
    this.errorImage = errorImage;
    this.errorTitle = errorTitle;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorBottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorBottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout parameters and addView
    // below does the attaching. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.error_bottomsheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorBottomsheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a lookup returns null and the block is left, id
    // still names that view. The checks run in the order button, description, image, title, top
    // view, and only the first missing one is reported.
    missingId: {
      id = R.id.error_button;
      KoloButtonV2 errorButton = (KoloButtonV2) ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.error_desc;
      KoloTextView errorDesc = (KoloTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorDesc == null) {
        break missingId;
      }

      id = R.id.error_image;
      ImageView errorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.error_title;
      KoloTextView errorTitle = (KoloTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails here
      // with ClassCastException.
      return new ErrorBottomsheetLayoutBinding((ConstraintLayout) rootView, errorButton,
          errorDesc, errorImage, errorTitle, topView);
    }
    // getResourceName yields the full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
