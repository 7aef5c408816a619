/*
 * Holds typed references to the layout_feed_generic_error layout: a ConstraintLayout root with two
 * text views, an image and a LinearLayout named tryAgain. Both inflate overloads end in bind,
 * which looks up every child by id before the private constructor runs, so an instance exists only
 * once all four views were found. Callers that already hold the inflated root can call bind
 * directly.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class LayoutFeedGenericErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyDescription;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final LinearLayout tryAgain;

  private LayoutFeedGenericErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyDescription, @NonNull ImageView emptyImage,
      @NonNull TextView emptyTitle, @NonNull LinearLayout tryAgain) {
    this.rootView = rootView;
    this.emptyDescription = emptyDescription;
    this.emptyImage = emptyImage;
    this.emptyTitle = emptyTitle;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedGenericErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater nothing to build LayoutParams for, so the root's own
    // layout_ attributes are dropped and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedGenericErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the layout root, not the parent;
    // attachToParent true with a null parent then fails at addView.
    View root = inflater.inflate(R.layout.layout_feed_generic_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedGenericErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.tryAgain;
      LinearLayout tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutFeedGenericErrorBinding((ConstraintLayout) rootView, emptyDescription,
          emptyImage, emptyTitle, tryAgain);
    }
    // Turns the int id of the failed lookup into its package:id/name form, so the message ends in
    // id/emptyImage when the image is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
