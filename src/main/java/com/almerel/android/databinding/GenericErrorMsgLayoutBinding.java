/*
 * Gives typed access to the four child views of the generic_error_msg_layout layout, whose root
 * must be a ConstraintLayout. The inflate overloads build the tree and pass its root to bind. bind
 * checks the children in a fixed order and builds the holder when all four exist; otherwise it
 * throws a NullPointerException naming the first id it could not find.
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

public final class GenericErrorMsgLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorDesc;

  @NonNull
  public final ImageView errorIllustration;

  @NonNull
  public final MaterialButton errorMsgBtn;

  @NonNull
  public final TextView errorTitle;

  private GenericErrorMsgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorDesc, @NonNull ImageView errorIllustration,
      @NonNull MaterialButton errorMsgBtn, @NonNull TextView errorTitle) {
    this.rootView = rootView;
    this.errorDesc = errorDesc;
    this.errorIllustration = errorIllustration;
    this.errorMsgBtn = errorMsgBtn;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericErrorMsgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without parent layout params; the caller
    // adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericErrorMsgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, so it is attached once, by addView
    // below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.generic_error_msg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericErrorMsgLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in the order error_desc, error_illustration, error_msg_btn, error_title, which
      // decides which id the error names when several are missing.
      id = R.id.error_desc;
      TextView errorDesc = ViewBindings.findChildViewById(rootView, id);
      if (errorDesc == null) {
        break missingId;
      }

      id = R.id.error_illustration;
      ImageView errorIllustration = ViewBindings.findChildViewById(rootView, id);
      if (errorIllustration == null) {
        break missingId;
      }

      id = R.id.error_msg_btn;
      MaterialButton errorMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorMsgBtn == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child was found.
      return new GenericErrorMsgLayoutBinding((ConstraintLayout) rootView, errorDesc,
          errorIllustration, errorMsgBtn, errorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
