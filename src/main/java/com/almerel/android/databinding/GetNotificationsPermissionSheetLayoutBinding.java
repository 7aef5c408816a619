/*
 * Gives typed access to five child views of the get_notifications_permission_sheet_layout layout:
 * two text views, an image and two buttons. Callers inflate with or without a parent, and bind
 * checks each child by id before building the holder. If a child is absent, bind throws a
 * NullPointerException that names the first missing view.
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

public final class GetNotificationsPermissionSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView desc;

  @NonNull
  public final ImageView image;

  /**
   * negativeBtn and positiveBtn share one type, so only the id lookups in bind keep them from
   * being swapped.
   */
  @NonNull
  public final KoloButtonV2 negativeBtn;

  @NonNull
  public final KoloButtonV2 positiveBtn;

  @NonNull
  public final KoloTextView title;

  private GetNotificationsPermissionSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView desc, @NonNull ImageView image,
      @NonNull KoloButtonV2 negativeBtn, @NonNull KoloButtonV2 positiveBtn,
      @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.image = image;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetNotificationsPermissionSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetNotificationsPermissionSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, parent must be non-null
    // because addView is called on it, and the root is added exactly once.
    View root = inflater.inflate(R.layout.get_notifications_permission_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetNotificationsPermissionSheetLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups follow the order desc, image, negative_btn, positive_btn, title; if desc and title
      // are both missing, only desc is named.
      id = R.id.desc;
      KoloTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.negative_btn;
      KoloButtonV2 negativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.positive_btn;
      KoloButtonV2 positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new GetNotificationsPermissionSheetLayoutBinding((ConstraintLayout) rootView, desc,
          image, negativeBtn, positiveBtn, title);
    }
    // id still holds the failed lookup, e.g. R.id.positive_btn when the first three were found, so
    // the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
