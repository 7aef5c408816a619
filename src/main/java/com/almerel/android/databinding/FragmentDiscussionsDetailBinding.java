/*
 * Gives typed access to the views of R.layout.fragment_discussions_detail, whose root is a
 * RelativeLayout. It holds twenty-seven references, two of which are nested bindings for included
 * layouts rather than plain views. Callers either call inflate, which always finishes in bind, or
 * pass an already inflated root straight to bind. bind resolves every id in one fixed order and
 * builds the object only when all of them are found. The first id that cannot be found stops the
 * lookup with a NullPointerException that names it. After construction the object only holds these
 * references.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.almerel.android.R;
import com.linkedin.android.spyglass.ui.MentionsEditText;

public final class FragmentDiscussionsDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the RelativeLayout type instead of a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clHintMediaButton;

  @NonNull
  public final ConstraintLayout clMediaButton;

  /**
   * Typed as the spyglass MentionsEditText, so callers use that class's API directly rather than a
   * plain EditText.
   */
  @NonNull
  public final MentionsEditText commentBox;

  @NonNull
  public final ConstraintLayout commentContainer;

  @NonNull
  public final ImageView commentSend;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final TextView commentsTitle;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final MaterialCardView cvClImage;

  @NonNull
  public final ImageView cvIvClImage;

  /**
   * Holds a nested binding, not a View: bind finds the included view and wraps it with
   * DiscussionFeedItemBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final DiscussionFeedItemBinding discussionFeedView;

  @NonNull
  public final FrameLayout errorScreen;

  @NonNull
  public final ProgressBar imageProgressBar;

  /**
   * Also a nested binding: the included view is wrapped by LayoutInvalidLinkErrorBinding.bind, and
   * its children are reached through it.
   */
  @NonNull
  public final LayoutInvalidLinkErrorBinding invalidLinkScreen;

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
  public final FrameLayout loadingScreen;

  @NonNull
  public final RecyclerView mentionsList;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final ConstraintLayout replyToContainer;

  @NonNull
  public final ImageView replyingToIcon;

  @NonNull
  public final TextView replyingToTv;

  @NonNull
  public final FrameLayout sheetContainer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores them.
   */
  private FragmentDiscussionsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout clHintMediaButton,
      @NonNull ConstraintLayout clMediaButton, @NonNull MentionsEditText commentBox,
      @NonNull ConstraintLayout commentContainer, @NonNull ImageView commentSend,
      @NonNull RecyclerView commentsList, @NonNull TextView commentsTitle,
      @NonNull CoordinatorLayout container, @NonNull MaterialCardView cvClImage,
      @NonNull ImageView cvIvClImage, @NonNull DiscussionFeedItemBinding discussionFeedView,
      @NonNull FrameLayout errorScreen, @NonNull ProgressBar imageProgressBar,
      @NonNull LayoutInvalidLinkErrorBinding invalidLinkScreen, @NonNull ImageView ivCamera,
      @NonNull ImageView ivClCamera, @NonNull ImageView ivClGallery, @NonNull ImageView ivGallery,
      @NonNull ImageView ivRemove, @NonNull FrameLayout loadingScreen,
      @NonNull RecyclerView mentionsList, @NonNull FrameLayout progressView,
      @NonNull ConstraintLayout replyToContainer, @NonNull ImageView replyingToIcon,
      @NonNull TextView replyingToTv, @NonNull FrameLayout sheetContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clHintMediaButton = clHintMediaButton;
    this.clMediaButton = clMediaButton;
    this.commentBox = commentBox;
    this.commentContainer = commentContainer;
    this.commentSend = commentSend;
    this.commentsList = commentsList;
    this.commentsTitle = commentsTitle;
    this.container = container;
    this.cvClImage = cvClImage;
    this.cvIvClImage = cvIvClImage;
    this.discussionFeedView = discussionFeedView;
    this.errorScreen = errorScreen;
    this.imageProgressBar = imageProgressBar;
    this.invalidLinkScreen = invalidLinkScreen;
    this.ivCamera = ivCamera;
    this.ivClCamera = ivClCamera;
    this.ivClGallery = ivClGallery;
    this.ivGallery = ivGallery;
    this.ivRemove = ivRemove;
    this.loadingScreen = loadingScreen;
    this.mentionsList = mentionsList;
    this.progressView = progressView;
    this.replyToContainer = replyToContainer;
    this.replyingToIcon = replyingToIcon;
    this.replyingToTv = replyingToTv;
    this.sheetContainer = sheetContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was passed to bind. After inflate this is the inflated layout root,
    // never the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static FragmentDiscussionsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscussionsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the call returns the layout's own root rather
    // than the parent; parent still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_discussions_detail, parent, false);
    if (attachToParent) {
      // Adding the view here keeps the root in hand for bind; parent must be non-null whenever
      // attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscussionsDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the id whose
    // lookup failed.
    int id;
    // Every step assigns id first and breaks out of this block on a null result, so leaving the
    // block early always reports the first absent id in this fixed order.
    missingId: {
      id = R.id.appbar;
      // ViewBindings.findChildViewById searches the views below rootView and returns null instead
      // of throwing when the id is absent.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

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

      id = R.id.commentContainer;
      ConstraintLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.commentSend;
      ImageView commentSend = ViewBindings.findChildViewById(rootView, id);
      if (commentSend == null) {
        break missingId;
      }

      id = R.id.commentsList;
      RecyclerView commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = R.id.commentsTitle;
      TextView commentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentsTitle == null) {
        break missingId;
      }

      id = R.id.container;
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.discussionFeedView;
      // Looked up as a plain View because only the binding built from it is stored.
      View discussionFeedView = ViewBindings.findChildViewById(rootView, id);
      if (discussionFeedView == null) {
        break missingId;
      }
      // The nested bind runs its own required-id checks, so an id missing inside the included
      // layout throws from there and never reaches the handler below.
      DiscussionFeedItemBinding binding_discussionFeedView = DiscussionFeedItemBinding.bind(discussionFeedView);

      id = R.id.errorScreen;
      FrameLayout errorScreen = ViewBindings.findChildViewById(rootView, id);
      if (errorScreen == null) {
        break missingId;
      }

      id = R.id.image_progress_bar;
      ProgressBar imageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressBar == null) {
        break missingId;
      }

      id = R.id.invalidLinkScreen;
      View invalidLinkScreen = ViewBindings.findChildViewById(rootView, id);
      if (invalidLinkScreen == null) {
        break missingId;
      }
      // As with the feed item, any id missing inside this included layout makes
      // LayoutInvalidLinkErrorBinding.bind throw before the remaining lookups run.
      LayoutInvalidLinkErrorBinding binding_invalidLinkScreen = LayoutInvalidLinkErrorBinding.bind(invalidLinkScreen);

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

      id = R.id.loadingScreen;
      FrameLayout loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }

      id = R.id.mentionsList;
      RecyclerView mentionsList = ViewBindings.findChildViewById(rootView, id);
      if (mentionsList == null) {
        break missingId;
      }

      id = R.id.progressView;
      FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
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

      id = R.id.sheet_container;
      FrameLayout sheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (sheetContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the bound view to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new FragmentDiscussionsDetailBinding((RelativeLayout) rootView, appbar,
          clHintMediaButton, clMediaButton, commentBox, commentContainer, commentSend, commentsList,
          commentsTitle, container, cvClImage, cvIvClImage, binding_discussionFeedView, errorScreen,
          imageProgressBar, binding_invalidLinkScreen, ivCamera, ivClCamera, ivClGallery, ivGallery,
          ivRemove, loadingScreen, mentionsList, progressView, replyToContainer, replyingToIcon,
          replyingToTv, sheetContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // commentBox is absent, the message ends in id/commentBox, because appbar through
    // clMediaButton were found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
