/*
 * Binds the layout for a profile completion post that lacks a caption. The layout holds a
 * thumbnail, a rate text, a caption text, a caption-missing text and an add-to-get-views text.
 * inflate creates the views and passes the root to bind. bind resolves the five children by id in
 * a fixed order and returns a binding only when all are present, or else throws with the first
 * missing id. Which of the caption views are shown is left to the code that uses the fields, since
 * this class only stores references.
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

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;

/**
 * Fields are public and final, so callers read the child views directly, and the references cannot
 * be swapped after bind.
 */
public final class LayoutProfileCompletionPostWithoutCaptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView addToGetViews;

  @NonNull
  public final KoloTextView caption;

  @NonNull
  public final KoloTextView captionMissing;

  @NonNull
  public final KoloTextView rate;

  @NonNull
  public final RoundedCornerImageView thumbnail;

  private LayoutProfileCompletionPostWithoutCaptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView addToGetViews, @NonNull KoloTextView caption,
      @NonNull KoloTextView captionMissing, @NonNull KoloTextView rate,
      @NonNull RoundedCornerImageView thumbnail) {
    this.rootView = rootView;
    this.addToGetViews = addToGetViews;
    this.caption = caption;
    this.captionMissing = captionMissing;
    this.rate = rate;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileCompletionPostWithoutCaptionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileCompletionPostWithoutCaptionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching lets the parent supply the root's layout parameters;
    // when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_profile_completion_post_without_caption_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileCompletionPostWithoutCaptionItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The order is add_to_get_views, caption, caption_missing, rate, thumbnail. For example, if
    // the first two are found but caption_missing is not, the block exits with id equal to
    // R.id.caption_missing, and rate and thumbnail are never looked up.
    missingId: {
      // The id name uses underscores while the field is camel case; both refer to the same view.
      id = R.id.add_to_get_views;
      KoloTextView addToGetViews = ViewBindings.findChildViewById(rootView, id);
      if (addToGetViews == null) {
        break missingId;
      }

      id = R.id.caption;
      KoloTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.caption_missing;
      KoloTextView captionMissing = ViewBindings.findChildViewById(rootView, id);
      if (captionMissing == null) {
        break missingId;
      }

      id = R.id.rate;
      KoloTextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      // A view under this id that is not a RoundedCornerImageView fails the assignment with a
      // ClassCastException.
      RoundedCornerImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast still requires the root to be a ConstraintLayout.
      return new LayoutProfileCompletionPostWithoutCaptionItemBinding((ConstraintLayout) rootView,
          addToGetViews, caption, captionMissing, rate, thumbnail);
    }
    // Reached only through a break, with id holding the id that was missed; getResourceName
    // renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
