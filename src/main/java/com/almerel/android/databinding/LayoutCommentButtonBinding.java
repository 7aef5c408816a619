/*
 * Binds the comment input layout's text box, send button, camera and gallery buttons, image
 * preview, progress bar and reply-to views to non-null fields. inflate creates the layout and
 * passes its root to bind. bind looks up fifteen child views by id in a fixed order and uses the
 * root itself as commentContainer. It builds the binding once all are found, or throws naming the
 * first id that was missing.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.almerel.android.R;
import com.linkedin.android.spyglass.ui.MentionsEditText;

public final class LayoutCommentButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHintMediaButton;

  @NonNull
  public final ConstraintLayout clMediaButton;

  @NonNull
  public final MentionsEditText commentBox;

  /**
   * Refers to the same object as the private rootView; bind assigns the root here instead of
   * searching for it, so it is not a separate child view.
   */
  @NonNull
  public final ConstraintLayout commentContainer;

  @NonNull
  public final ImageView commentSend;

  @NonNull
  public final MaterialCardView cvClImage;

  @NonNull
  public final ImageView cvIvClImage;

  @NonNull
  public final ProgressBar imageProgressBar;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivClCamera;

  @NonNull
  public final ImageView ivClGallery;

  @NonNull
  public final ImageView ivGallery;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final ConstraintLayout replyToContainer;

  @NonNull
  public final ImageView replyingToIcon;

  @NonNull
  public final TextView replyingToTv;

  /**
   * Private, so every instance comes from bind, which passes only views it has found; rootView and
   * commentContainer always receive the same object.
   */
  private LayoutCommentButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHintMediaButton, @NonNull ConstraintLayout clMediaButton,
      @NonNull MentionsEditText commentBox, @NonNull ConstraintLayout commentContainer,
      @NonNull ImageView commentSend, @NonNull MaterialCardView cvClImage,
      @NonNull ImageView cvIvClImage, @NonNull ProgressBar imageProgressBar,
      @NonNull ImageView ivCamera, @NonNull ImageView ivClCamera, @NonNull ImageView ivClGallery,
      @NonNull ImageView ivGallery, @NonNull ImageView ivRemove,
      @NonNull ConstraintLayout replyToContainer, @NonNull ImageView replyingToIcon,
      @NonNull TextView replyingToTv) {
    this.rootView = rootView;
    this.clHintMediaButton = clHintMediaButton;
    this.clMediaButton = clMediaButton;
    this.commentBox = commentBox;
    this.commentContainer = commentContainer;
    this.commentSend = commentSend;
    this.cvClImage = cvClImage;
    this.cvIvClImage = cvIvClImage;
    this.imageProgressBar = imageProgressBar;
    this.ivCamera = ivCamera;
    this.ivClCamera = ivClCamera;
    this.ivClGallery = ivClGallery;
    this.ivGallery = ivGallery;
    this.ivRemove = ivRemove;
    this.replyToContainer = replyToContainer;
    this.replyingToIcon = replyingToIcon;
    this.replyingToTv = replyingToTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params; attachment stays false
    // here so the call returns the layout root for bind.
    View root = inflater.inflate(R.layout.layout_comment_button, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentButtonBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and because id is updated
    // before every lookup, the message names the view that ended the search.
    missingId: {
      id = R.id.cl_hint_media_button;
      ConstraintLayout clHintMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (clHintMediaButton == null) {
        break missingId;
      }

      id = R.id.cl_media_button;
      ConstraintLayout clMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (clMediaButton == null) {
        break missingId;
      }

      id = R.id.commentBox;
      MentionsEditText commentBox = ViewBindings.findChildViewById(rootView, id);
      if (commentBox == null) {
        break missingId;
      }

      // The root is the container, so this step does no lookup and cannot fail; id keeps the
      // commentBox id, which was already found, until the next lookup overwrites it.
      ConstraintLayout commentContainer = (ConstraintLayout) rootView;

      id = R.id.commentSend;
      ImageView commentSend = ViewBindings.findChildViewById(rootView, id);
      if (commentSend == null) {
        break missingId;
      }

      id = R.id.cv_cl_image;
      MaterialCardView cvClImage = ViewBindings.findChildViewById(rootView, id);
      if (cvClImage == null) {
        break missingId;
      }

      id = R.id.cv_iv_cl_image;
      ImageView cvIvClImage = ViewBindings.findChildViewById(rootView, id);
      if (cvIvClImage == null) {
        break missingId;
      }

      id = R.id.image_progress_bar;
      ProgressBar imageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_cl_camera;
      ImageView ivClCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivClCamera == null) {
        break missingId;
      }

      id = R.id.iv_cl_gallery;
      ImageView ivClGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivClGallery == null) {
        break missingId;
      }

      id = R.id.iv_gallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.replyToContainer;
      ConstraintLayout replyToContainer = ViewBindings.findChildViewById(rootView, id);
      if (replyToContainer == null) {
        break missingId;
      }

      id = R.id.replyingToIcon;
      ImageView replyingToIcon = ViewBindings.findChildViewById(rootView, id);
      if (replyingToIcon == null) {
        break missingId;
      }

      id = R.id.replyingToTv;
      TextView replyingToTv = ViewBindings.findChildViewById(rootView, id);
      if (replyingToTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout again for rootView, so rootView and commentContainer
      // are the same object; any other root type would already have failed with a
      // ClassCastException at the earlier cast.
      return new LayoutCommentButtonBinding((ConstraintLayout) rootView, clHintMediaButton,
          clMediaButton, commentBox, commentContainer, commentSend, cvClImage, cvIvClImage,
          imageProgressBar, ivCamera, ivClCamera, ivClGallery, ivGallery, ivRemove,
          replyToContainer, replyingToIcon, replyingToTv);
    }
    // Example: if replyingToTv alone is absent, the fourteen lookups before it succeed, id holds
    // the replyingToTv id, and getResourceName gives its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
