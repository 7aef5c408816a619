/*
 * Binds the mixed_feed_discussion_layout view tree: plain child views plus five included
 * sub-layouts. The sub-layouts are the v3 actions row, a comment button, post creator info, an
 * image reload view and a web link preview. Each included layout is found by id as a plain View
 * and then passed to its own binding's bind, so the nested bindings check their subtrees before
 * this one moves on. Failures anywhere, here or in a nested bind, surface as NullPointerException
 * naming the first missing id. The finished binding holds references to nested bindings as well as
 * views, and all are set once by the private constructor.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;
import com.almerel.android.ui.customeviews.TruncatingTextView;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;

public final class MixedFeedDiscussionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding whose root is the actions_layout child; its fields reach into that subtree, and
   * its getRoot() returns that child.
   */
  @NonNull
  public final MixedFeedActionsLayoutV3Binding actionsLayout;

  /**
   * Nested binding over the comment_layout child, built by PostCommentButtonLayoutBinding.bind.
   */
  @NonNull
  public final PostCommentButtonLayoutBinding commentLayout;

  @NonNull
  public final MixedFeedPostCreatorInfoLayoutBinding creatorInfoContainer;

  /**
   * A direct ConstraintLayout child found by id, not a nested binding.
   */
  @NonNull
  public final ConstraintLayout discussionContent;

  @NonNull
  public final RoundedCornerImageView discussionImage;

  @NonNull
  public final RoundedCornerContainer discussionImageContainer;

  @NonNull
  public final TruncatingTextView discussionText;

  /**
   * Nested binding over the image_error_layout child, built by ReloadImageBinding.bind.
   */
  @NonNull
  public final ReloadImageBinding imageErrorLayout;

  /**
   * Nested binding over the link_preview_layout child, built by LayoutWeblinkPreviewBinding.bind.
   */
  @NonNull
  public final LayoutWeblinkPreviewBinding linkPreviewLayout;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final KoloTextView viewsCount;

  private MixedFeedDiscussionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MixedFeedActionsLayoutV3Binding actionsLayout,
      @NonNull PostCommentButtonLayoutBinding commentLayout,
      @NonNull MixedFeedPostCreatorInfoLayoutBinding creatorInfoContainer,
      @NonNull ConstraintLayout discussionContent,
      @NonNull RoundedCornerImageView discussionImage,
      @NonNull RoundedCornerContainer discussionImageContainer,
      @NonNull TruncatingTextView discussionText, @NonNull ReloadImageBinding imageErrorLayout,
      @NonNull LayoutWeblinkPreviewBinding linkPreviewLayout, @NonNull ImageView playIcon,
      @NonNull KoloTextView viewsCount) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.commentLayout = commentLayout;
    this.creatorInfoContainer = creatorInfoContainer;
    this.discussionContent = discussionContent;
    this.discussionImage = discussionImage;
    this.discussionImageContainer = discussionImageContainer;
    this.discussionText = discussionText;
    this.imageErrorLayout = imageErrorLayout;
    this.linkPreviewLayout = linkPreviewLayout;
    this.playIcon = playIcon;
    this.viewsCount = viewsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixedFeedDiscussionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is built with no parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixedFeedDiscussionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is handled by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.mixed_feed_discussion_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixedFeedDiscussionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress, so a break reports the failing id of this layout.
    missingId: {
      id = R.id.actions_layout;
      // Included layouts are fetched as plain View, because only their nested binding knows the
      // child types inside.
      View actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }
      // A fault inside the included subtree throws from MixedFeedActionsLayoutV3Binding.bind with
      // that subtree's missing id, and its root must be a ConstraintLayout. Because the actions
      // layout is bound here, before comment_layout is even looked up, such a fault surfaces
      // first.
      MixedFeedActionsLayoutV3Binding binding_actionsLayout = MixedFeedActionsLayoutV3Binding.bind(actionsLayout);

      id = R.id.comment_layout;
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      // Delegation comes right after each null check, so nested checks interleave with this
      // layout's own, in field order.
      PostCommentButtonLayoutBinding binding_commentLayout = PostCommentButtonLayoutBinding.bind(commentLayout);

      id = R.id.creator_info_container;
      View creatorInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (creatorInfoContainer == null) {
        break missingId;
      }
      // MixedFeedPostCreatorInfoLayoutBinding checks the creator-info subtree here; its exception
      // propagates unchanged.
      MixedFeedPostCreatorInfoLayoutBinding binding_creatorInfoContainer = MixedFeedPostCreatorInfoLayoutBinding.bind(creatorInfoContainer);

      id = R.id.discussion_content;
      ConstraintLayout discussionContent = ViewBindings.findChildViewById(rootView, id);
      if (discussionContent == null) {
        break missingId;
      }

      id = R.id.discussion_image;
      RoundedCornerImageView discussionImage = ViewBindings.findChildViewById(rootView, id);
      if (discussionImage == null) {
        break missingId;
      }

      id = R.id.discussion_image_container;
      RoundedCornerContainer discussionImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (discussionImageContainer == null) {
        break missingId;
      }

      id = R.id.discussion_text;
      TruncatingTextView discussionText = ViewBindings.findChildViewById(rootView, id);
      if (discussionText == null) {
        break missingId;
      }

      id = R.id.image_error_layout;
      View imageErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageErrorLayout == null) {
        break missingId;
      }
      // Binds the reload view's subtree at once; a missing view inside it throws before
      // link_preview_layout is checked.
      ReloadImageBinding binding_imageErrorLayout = ReloadImageBinding.bind(imageErrorLayout);

      id = R.id.link_preview_layout;
      View linkPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewLayout == null) {
        break missingId;
      }
      // Last nested binding; after it only the play icon and the view count remain to be looked
      // up.
      LayoutWeblinkPreviewBinding binding_linkPreviewLayout = LayoutWeblinkPreviewBinding.bind(linkPreviewLayout);

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.views_count;
      KoloTextView viewsCount = ViewBindings.findChildViewById(rootView, id);
      if (viewsCount == null) {
        break missingId;
      }

      // Receives the nested bindings, not the raw included views, so callers reach into subtrees
      // through them.
      return new MixedFeedDiscussionLayoutBinding((ConstraintLayout) rootView,
          binding_actionsLayout, binding_commentLayout, binding_creatorInfoContainer,
          discussionContent, discussionImage, discussionImageContainer, discussionText,
          binding_imageErrorLayout, binding_linkPreviewLayout, playIcon, viewsCount);
    }
    // Only reached through a break in this method; exceptions from nested bind calls pass straight
    // through and never get here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
