/*
 * Wraps the views of the layout_discussion_detail_image layout: an image view, a back button, a
 * progress bar and two guidelines inside a ConstraintLayout root. inflate builds the tree and
 * delegates to bind, which performs five lookups in order, throws on the first one that fails, and
 * otherwise calls the private constructor.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class LayoutDiscussionDetailImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView discussionImageView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The layout's root, exposed as a public field. It is the same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private LayoutDiscussionDetailImageBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView backButton, @NonNull ImageView discussionImageView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.backButton = backButton;
    this.discussionImageView = discussionImageView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.progressBar = progressBar;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LayoutDiscussionDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscussionDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the new root even when attachToParent is true.
    // A null parent with true fails at addView below.
    View root = inflater.inflate(R.layout.layout_discussion_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscussionDetailImageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.discussionImageView;
      ImageView discussionImageView = ViewBindings.findChildViewById(rootView, id);
      if (discussionImageView == null) {
        break missingId;
      }

      // guideline_end and guideline_start are checked separately. If only guideline_start is
      // absent, bind gets past guideline_end and then throws naming guideline_start.
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // A cast rather than a lookup, because the public rootView field is the root itself. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // Passes the same root twice, once for the private field and once for the public one.
      return new LayoutDiscussionDetailImageBinding((ConstraintLayout) rootView, backButton,
          discussionImageView, guidelineEnd, guidelineStart, progressBar, rootView_);
    }
    // Only a break reaches this point, so id names the failed lookup, given as a
    // package:type/entry resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
