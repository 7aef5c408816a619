/*
 * Binds the views of the create-discussion layout to typed fields, so callers reach them without
 * repeated lookups. A caller either inflates the layout through an inflate overload or passes an
 * already inflated tree to bind. Both paths end in bind, which finds every child by id and wraps
 * the included link-preview layout in its own binding before it constructs the object. If any
 * required child is absent, bind throws rather than returning a partly filled binding, so every
 * public field is non-null once an instance exists.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.almerel.android.R;

/**
 * Immutable holder: every field is final and is set once by the private constructor, and only bind
 * calls that constructor.
 */
public final class FragmentCreateDiscussionBinding implements ViewBinding {
  /**
   * Outer CoordinatorLayout of the inflated layout, returned by getRoot; it is not the same view
   * as the public field named root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomAppBar bottomBar;

  @NonNull
  public final ImageView cameraAction;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView closeButtonImage;

  @NonNull
  public final TextView communityType;

  @NonNull
  public final TextInputEditText discussionEditText;

  @NonNull
  public final MaterialButton durationTextView;

  @NonNull
  public final ImageView galleryAction;

  @NonNull
  public final Group group;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final FrameLayout linkPreviewContainer;

  /**
   * Binding for the included web-link preview layout, built in bind from the included view instead
   * of storing that view raw.
   */
  @NonNull
  public final LayoutWeblinkPreviewBinding linkPreviewLayout;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final MaterialButton postButton;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final CardView previewImageContainer;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final FrameLayout progressContainer;

  /**
   * Inner ConstraintLayout found under rootView by the id root; use getRoot for the outermost
   * view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView uploadProgress;

  @NonNull
  public final ImageView videoAction;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final ProgressBar viewProgress;

  @NonNull
  public final ProgressBar webLinkProgress;

  @NonNull
  public final TextView youtubeTitle;

  /**
   * Private so that an instance can exist only after bind has found every view; the arguments
   * arrive in field order and are stored unchanged.
   */
  private FragmentCreateDiscussionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomAppBar bottomBar, @NonNull ImageView cameraAction,
      @NonNull ImageView closeButton, @NonNull ImageView closeButtonImage,
      @NonNull TextView communityType, @NonNull TextInputEditText discussionEditText,
      @NonNull MaterialButton durationTextView, @NonNull ImageView galleryAction,
      @NonNull Group group, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ConstraintLayout imageLayout, @NonNull FrameLayout linkPreviewContainer,
      @NonNull LayoutWeblinkPreviewBinding linkPreviewLayout, @NonNull ImageView playButton,
      @NonNull MaterialButton postButton, @NonNull ImageView previewImage,
      @NonNull CardView previewImageContainer, @NonNull ImageView profileImage,
      @NonNull FrameLayout progressContainer, @NonNull ConstraintLayout root,
      @NonNull CardView uploadProgress, @NonNull ImageView videoAction, @NonNull TextView videoTitle,
      @NonNull ProgressBar viewProgress, @NonNull ProgressBar webLinkProgress,
      @NonNull TextView youtubeTitle) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.cameraAction = cameraAction;
    this.closeButton = closeButton;
    this.closeButtonImage = closeButtonImage;
    this.communityType = communityType;
    this.discussionEditText = discussionEditText;
    this.durationTextView = durationTextView;
    this.galleryAction = galleryAction;
    this.group = group;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageLayout = imageLayout;
    this.linkPreviewContainer = linkPreviewContainer;
    this.linkPreviewLayout = linkPreviewLayout;
    this.playButton = playButton;
    this.postButton = postButton;
    this.previewImage = previewImage;
    this.previewImageContainer = previewImageContainer;
    this.profileImage = profileImage;
    this.progressContainer = progressContainer;
    this.root = root;
    this.uploadProgress = uploadProgress;
    this.videoAction = videoAction;
    this.videoTitle = videoTitle;
    this.viewProgress = viewProgress;
    this.webLinkProgress = webLinkProgress;
    this.youtubeTitle = youtubeTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that was passed to bind, the top of the inflated tree.
    return rootView;
  }

  @NonNull
  public static FragmentCreateDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached anywhere and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the inflater returns the layout's own root
    // instead of the parent, which bind needs in order to cast it to CoordinatorLayout.
    // Attachment, when asked for, is done by hand on the next line, so parent must be non-null
    // whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_create_discussion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateDiscussionBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so when a lookup fails the block is left with id
    // still naming the missing view, which the message after the block reports.
    int id;
    // Any lookup that finds nothing breaks out of this labeled block to the exception below;
    // reaching the end of the block means every view was found.
    missingId: {
      id = R.id.bottomBar;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id. The result is assigned to the declared type, so a view of another class
      // under this id fails with ClassCastException instead of taking the missing-id path.
      BottomAppBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cameraAction;
      ImageView cameraAction = ViewBindings.findChildViewById(rootView, id);
      if (cameraAction == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeButtonImage;
      ImageView closeButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonImage == null) {
        break missingId;
      }

      id = R.id.communityType;
      TextView communityType = ViewBindings.findChildViewById(rootView, id);
      if (communityType == null) {
        break missingId;
      }

      id = R.id.discussionEditText;
      TextInputEditText discussionEditText = ViewBindings.findChildViewById(rootView, id);
      if (discussionEditText == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      MaterialButton durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.galleryAction;
      ImageView galleryAction = ViewBindings.findChildViewById(rootView, id);
      if (galleryAction == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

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

      id = R.id.imageLayout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.linkPreviewContainer;
      FrameLayout linkPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewContainer == null) {
        break missingId;
      }

      id = R.id.linkPreviewLayout;
      // Fetched as a plain View because the line after it wraps the included layout in its own
      // binding class.
      View linkPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewLayout == null) {
        break missingId;
      }
      // Wraps the included view in its binding before the remaining lookups continue.
      LayoutWeblinkPreviewBinding binding_linkPreviewLayout = LayoutWeblinkPreviewBinding.bind(linkPreviewLayout);

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.postButton;
      MaterialButton postButton = ViewBindings.findChildViewById(rootView, id);
      if (postButton == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.previewImageContainer;
      CardView previewImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewImageContainer == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.upload_progress;
      CardView uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      id = R.id.videoAction;
      ImageView videoAction = ViewBindings.findChildViewById(rootView, id);
      if (videoAction == null) {
        break missingId;
      }

      id = R.id.videoTitle;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.webLinkProgress;
      ProgressBar webLinkProgress = ViewBindings.findChildViewById(rootView, id);
      if (webLinkProgress == null) {
        break missingId;
      }

      id = R.id.youtubeTitle;
      TextView youtubeTitle = ViewBindings.findChildViewById(rootView, id);
      if (youtubeTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. rootView is cast to CoordinatorLayout here, so a
      // tree whose top view is of another type throws ClassCastException even when every child
      // exists.
      return new FragmentCreateDiscussionBinding((CoordinatorLayout) rootView, bottomBar,
          cameraAction, closeButton, closeButtonImage, communityType, discussionEditText,
          durationTextView, galleryAction, group, guidelineEnd, guidelineStart, imageLayout,
          linkPreviewContainer, binding_linkPreviewLayout, playButton, postButton, previewImage,
          previewImageContainer, profileImage, progressContainer, root, uploadProgress, videoAction,
          videoTitle, viewProgress, webLinkProgress, youtubeTitle);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message names the missing view in readable form; for example, a tree with no post
    // button reports the full name of the postButton id.
    String missingId = rootView.getResources().getResourceName(id);
    // This path always ends in a NullPointerException that carries that resource name; nothing is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
