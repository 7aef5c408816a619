/*
 * Binds profile_completion_header, a five-view tree made of title and description text, a divider,
 * a linear progress bar and its text. inflate builds the tree and may attach it by hand, then bind
 * resolves each child by id. bind fails fast on the first missing view and only then builds the
 * immutable instance.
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

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public final class ProfileCompletionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView descriptionTv;

  /**
   * Typed as plain View, so the lookup accepts whatever widget carries the divider id.
   */
  @NonNull
  public final View divider;

  /**
   * The binding only holds the indicator; its progress value is left to callers, as is the text in
   * progressText.
   */
  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final KoloTextView progressText;

  @NonNull
  public final KoloTextView titleTv;

  private ProfileCompletionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView descriptionTv, @NonNull View divider,
      @NonNull LinearProgressIndicator progress, @NonNull KoloTextView progressText,
      @NonNull KoloTextView titleTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.divider = divider;
    this.progress = progress;
    this.progressText = progressText;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCompletionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent supplies layout params here, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCompletionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params at this step; adding it is a separate
    // step.
    View root = inflater.inflate(R.layout.profile_completion_header, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCompletionHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The first missing id in this order is the one reported: if progressText and titleTv are both
    // absent, the message names progressText.
    missingId: {
      id = R.id.descriptionTv;
      KoloTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressText;
      KoloTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.titleTv;
      KoloTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root of the bound tree is a ConstraintLayout.
      return new ProfileCompletionHeaderBinding((ConstraintLayout) rootView, descriptionTv, divider,
          progress, progressText, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
