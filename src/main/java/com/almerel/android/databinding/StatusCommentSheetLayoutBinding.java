/*
 * Plain view binding for the status comment sheet. It inflates status_comment_sheet_layout, looks
 * up the comment input field, its layout, the save button and the title by id, and keeps them as
 * final fields alongside the root ConstraintLayout. Every inflate call goes through bind, so a
 * layout missing any of those views fails as soon as the binding is created.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.dls.v2.button.KoloButtonV2;

public final class StatusCommentSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText commentInputField;

  @NonNull
  public final TextInputLayout commentLayout;

  @NonNull
  public final KoloButtonV2 saveBtn;

  @NonNull
  public final KoloTextView title;

  private StatusCommentSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText commentInputField, @NonNull TextInputLayout commentLayout,
      @NonNull KoloButtonV2 saveBtn, @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.commentInputField = commentInputField;
    this.commentLayout = commentLayout;
    this.saveBtn = saveBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusCommentSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusCommentSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.status_comment_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusCommentSheetLayoutBinding bind(@NonNull View rootView) {
    // The id variable always holds the last id looked up, so when a lookup fails the break leaves
    // it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.comment_input_field;
      TextInputEditText commentInputField = ViewBindings.findChildViewById(rootView, id);
      if (commentInputField == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      TextInputLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.save_btn;
      KoloButtonV2 saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new StatusCommentSheetLayoutBinding((ConstraintLayout) rootView, commentInputField,
          commentLayout, saveBtn, title);
    }
    // The lookups stop at the first missing view. For example, if save_btn is absent, the
    // exception message ends with the full resource name for R.id.save_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
