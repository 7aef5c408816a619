/*
 * Binds a dialog layout, whose root is a ConstraintLayout, to a verify MaterialButton and two
 * TextViews for a description and a title. inflate builds the tree and passes it to bind. bind
 * resolves the three children in turn, returns a binding holding all of them, or throws a
 * NullPointerException that names the first missing ID.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;

public final class DialogUnverifiedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton dialogButtonVerify;

  @NonNull
  public final TextView unverifiedDescription;

  @NonNull
  public final TextView unverifiedTitle;

  private DialogUnverifiedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton dialogButtonVerify, @NonNull TextView unverifiedDescription,
      @NonNull TextView unverifiedTitle) {
    this.rootView = rootView;
    this.dialogButtonVerify = dialogButtonVerify;
    this.unverifiedDescription = unverifiedDescription;
    this.unverifiedTitle = unverifiedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnverifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnverifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw NullPointerException. A non-null
    // parent supplies layout params either way.
    View root = inflater.inflate(R.layout.dialog_unverified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnverifiedBinding bind(@NonNull View rootView) {
    // Fails with the first required child view that is missing.
    int id;
    // Lookups run in the order dialogButtonVerify, unverifiedDescription, unverifiedTitle, and id
    // is updated before each one. A missing description therefore leaves id as
    // R.id.unverifiedDescription, and the title is not searched.
    missingId: {
      id = R.id.dialogButtonVerify;
      MaterialButton dialogButtonVerify = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonVerify == null) {
        break missingId;
      }

      id = R.id.unverifiedDescription;
      TextView unverifiedDescription = ViewBindings.findChildViewById(rootView, id);
      if (unverifiedDescription == null) {
        break missingId;
      }

      id = R.id.unverifiedTitle;
      TextView unverifiedTitle = ViewBindings.findChildViewById(rootView, id);
      if (unverifiedTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups returned views. A root other than a ConstraintLayout
      // throws ClassCastException here.
      return new DialogUnverifiedBinding((ConstraintLayout) rootView, dialogButtonVerify,
          unverifiedDescription, unverifiedTitle);
    }
    // The name has the form package:type/entry, giving a message such as "Missing required view
    // with ID: com.almerel.android:id/unverifiedTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
