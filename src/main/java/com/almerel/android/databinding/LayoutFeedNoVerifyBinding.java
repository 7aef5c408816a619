/*
 * Binds the layout_feed_no_verify layout: a ConstraintLayout root with a MaterialButton, two text
 * views and an image. Inflation and binding share one path, since each inflate overload ends in
 * bind, and bind builds no instance until every child has been located.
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

public final class LayoutFeedNoVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonContactNow;

  @NonNull
  public final TextView emptyDescription;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyTitle;

  private LayoutFeedNoVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonContactNow, @NonNull TextView emptyDescription,
      @NonNull ImageView emptyImage, @NonNull TextView emptyTitle) {
    this.rootView = rootView;
    this.buttonContactNow = buttonContactNow;
    this.emptyDescription = emptyDescription;
    this.emptyImage = emptyImage;
    this.emptyTitle = emptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedNoVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no LayoutParams from its
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedNoVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching LayoutParams can be built; the false flag keeps the
    // returned view the layout root, and the addView below does the attaching, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_feed_no_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedNoVerifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The button is checked first, so if both it and emptyTitle are missing, the exception names
      // buttonContactNow.
      id = R.id.buttonContactNow;
      MaterialButton buttonContactNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonContactNow == null) {
        break missingId;
      }

      id = R.id.emptyDescription;
      TextView emptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescription == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyTitle;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes last; a different root type throws ClassCastException
      // even though every child was found.
      return new LayoutFeedNoVerifyBinding((ConstraintLayout) rootView, buttonContactNow,
          emptyDescription, emptyImage, emptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resolved resource name rather than the raw int,
    // so the failing id is readable in a crash log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
