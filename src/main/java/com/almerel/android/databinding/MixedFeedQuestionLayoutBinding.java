/*
 * Gives typed access to each view of a feed item built around a question or discussion post,
 * inflated from R.layout.mixed_feed_question_layout. inflate builds the tree and passes it to
 * bind, which finds each required view below the root in a fixed order. Three included sub-layouts
 * are wrapped in their own binding objects: reload-image, link-preview and the question action
 * row. Each nested bind runs as soon as its view is found, so the whole hierarchy, nested rows
 * included, is checked before the constructor runs. Fields are final, so an instance stays tied to
 * one view tree.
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
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;
import com.almerel.android.ui.customeviews.TruncatingTextView;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;

public final class MixedFeedQuestionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout discussionContent;

  @NonNull
  public final RoundedCornerImageView discussionImage;

  @NonNull
  public final RoundedCornerContainer discussionImageContainer;

  @NonNull
  public final TruncatingTextView discussionText;

  /**
   * Binding of the included reload-image sub-layout found under R.id.image_error_layout.
   */
  @NonNull
  public final ReloadImageBinding imageErrorLayout;

  /**
   * Binding of the included link-preview sub-layout found under R.id.link_preview_layout.
   */
  @NonNull
  public final LayoutWeblinkPreviewBinding linkPreviewLayout;

  @NonNull
  public final KoloIconView moreOptions;

  @NonNull
  public final ImageView playIcon;

  /**
   * Built by MixedFeedQuestionActionsLayoutBinding.bind inside this class's bind, so its four
   * controls are validated as part of binding this layout.
   */
  @NonNull
  public final MixedFeedQuestionActionsLayoutBinding questionActionsLayout;

  /**
   * Only bind calls this, after every lookup and nested bind has succeeded.
   */
  private MixedFeedQuestionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout discussionContent,
      @NonNull RoundedCornerImageView discussionImage,
      @NonNull RoundedCornerContainer discussionImageContainer,
      @NonNull TruncatingTextView discussionText, @NonNull ReloadImageBinding imageErrorLayout,
      @NonNull LayoutWeblinkPreviewBinding linkPreviewLayout, @NonNull KoloIconView moreOptions,
      @NonNull ImageView playIcon,
      @NonNull MixedFeedQuestionActionsLayoutBinding questionActionsLayout) {
    this.rootView = rootView;
    this.discussionContent = discussionContent;
    this.discussionImage = discussionImage;
    this.discussionImageContainer = discussionImageContainer;
    this.discussionText = discussionText;
    this.imageErrorLayout = imageErrorLayout;
    this.linkPreviewLayout = linkPreviewLayout;
    this.moreOptions = moreOptions;
    this.playIcon = playIcon;
    this.questionActionsLayout = questionActionsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixedFeedQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must place the root in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixedFeedQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the root's layout params, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.mixed_feed_question_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixedFeedQuestionLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step records its id before the lookup, so after a break, id names the first view in
    // this order that is missing.
    missingId: {
      id = R.id.discussion_content;
      // findChildViewById looks only at views below rootView and returns null when none has this
      // id.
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
      // A view with this id but of another type fails the cast on assignment with
      // ClassCastException, not with the missing-view error.
      TruncatingTextView discussionText = ViewBindings.findChildViewById(rootView, id);
      if (discussionText == null) {
        break missingId;
      }

      id = R.id.image_error_layout;
      View imageErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageErrorLayout == null) {
        break missingId;
      }
      // A view missing inside the reload-image layout throws from this nested bind, before
      // link_preview_layout and later ids here are checked.
      ReloadImageBinding binding_imageErrorLayout = ReloadImageBinding.bind(imageErrorLayout);

      id = R.id.link_preview_layout;
      View linkPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewLayout == null) {
        break missingId;
      }
      LayoutWeblinkPreviewBinding binding_linkPreviewLayout = LayoutWeblinkPreviewBinding.bind(linkPreviewLayout);

      id = R.id.more_options;
      KoloIconView moreOptions = ViewBindings.findChildViewById(rootView, id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.question_actions_layout;
      View questionActionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionActionsLayout == null) {
        break missingId;
      }
      // Called last, so the action row is validated only after every other view of this layout has
      // been found.
      MixedFeedQuestionActionsLayoutBinding binding_questionActionsLayout = MixedFeedQuestionActionsLayoutBinding.bind(questionActionsLayout);

      // The root cast runs after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once every child is present.
      return new MixedFeedQuestionLayoutBinding((ConstraintLayout) rootView, discussionContent,
          discussionImage, discussionImageContainer, discussionText, binding_imageErrorLayout,
          binding_linkPreviewLayout, moreOptions, playIcon, binding_questionActionsLayout);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
