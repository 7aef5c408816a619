/*
 * Gives typed access to each view of a feed post that shows a question with an answer, so callers
 * use fields instead of looking views up by id. Both inflate methods build the tree from
 * R.layout.mixed_feed_qna_post_layout and pass its root to bind. bind finds each required view
 * below the root, wraps the four included sub-layouts in their own binding objects, and only then
 * calls the private constructor. Every field is final and set once, so an instance stays tied to
 * the one view tree it was bound to. bind never returns a partly filled object; it throws instead.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.divider.DividerView;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;
import com.almerel.android.ui.customeviews.TruncatingTextView;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;

public final class MixedFeedQnaPostLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MixedFeedActionsLayoutBinding actionsLayout;

  @NonNull
  public final TruncatingTextView answer;

  @NonNull
  public final ConstraintLayout answerContainer;

  @NonNull
  public final RoundedCornerImageView answerThumbnail;

  @NonNull
  public final MixedFeedAnswerCreatorInfoLayoutBinding creatorInfoContainer;

  @NonNull
  public final RoundedCornerContainer discussionImageContainer;

  @NonNull
  public final ReloadImageBinding imageErrorLayout;

  @NonNull
  public final LayoutWeblinkPreviewBinding linkPreviewLayout;

  @NonNull
  public final KoloIconView moreOptions;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TruncatingTextView question;

  @NonNull
  public final FrameLayout questionImageContainer;

  @NonNull
  public final RoundedCornerImageView questionThumbnail;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final KoloTextView topAnswer;

  @NonNull
  public final DividerView userSectionDivider;

  @NonNull
  public final KoloTextView viewsCount;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is ever null.
   */
  private MixedFeedQnaPostLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MixedFeedActionsLayoutBinding actionsLayout,
      @NonNull TruncatingTextView answer, @NonNull ConstraintLayout answerContainer,
      @NonNull RoundedCornerImageView answerThumbnail,
      @NonNull MixedFeedAnswerCreatorInfoLayoutBinding creatorInfoContainer,
      @NonNull RoundedCornerContainer discussionImageContainer,
      @NonNull ReloadImageBinding imageErrorLayout,
      @NonNull LayoutWeblinkPreviewBinding linkPreviewLayout, @NonNull KoloIconView moreOptions,
      @NonNull ImageView playIcon, @NonNull TruncatingTextView question,
      @NonNull FrameLayout questionImageContainer,
      @NonNull RoundedCornerImageView questionThumbnail, @NonNull RecyclerView tagList,
      @NonNull KoloTextView topAnswer, @NonNull DividerView userSectionDivider,
      @NonNull KoloTextView viewsCount) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.answer = answer;
    this.answerContainer = answerContainer;
    this.answerThumbnail = answerThumbnail;
    this.creatorInfoContainer = creatorInfoContainer;
    this.discussionImageContainer = discussionImageContainer;
    this.imageErrorLayout = imageErrorLayout;
    this.linkPreviewLayout = linkPreviewLayout;
    this.moreOptions = moreOptions;
    this.playIcon = playIcon;
    this.question = question;
    this.questionImageContainer = questionImageContainer;
    this.questionThumbnail = questionThumbnail;
    this.tagList = tagList;
    this.topAnswer = topAnswer;
    this.userSectionDivider = userSectionDivider;
    this.viewsCount = viewsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixedFeedQnaPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixedFeedQnaPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens by hand below; passing
    // parent still lets the inflater create layout params that suit that parent's type.
    View root = inflater.inflate(R.layout.mixed_feed_qna_post_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static MixedFeedQnaPostLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores its id before the lookup, so after a break, id holds the view that was not
    // found. Because the order is fixed, only the first missing view is reported when several are
    // absent.
    missingId: {
      id = R.id.actions_layout;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has the id.
      View actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }
      // The nested bind runs straight away, so a view missing inside the actions sub-layout throws
      // from that bind, under its own id, before any later view here is checked.
      MixedFeedActionsLayoutBinding binding_actionsLayout = MixedFeedActionsLayoutBinding.bind(actionsLayout);

      id = R.id.answer;
      // The result is cast to the declared type on assignment, so a view with this id but of
      // another type throws ClassCastException instead of reaching the null check.
      TruncatingTextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answer_container;
      ConstraintLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.answer_thumbnail;
      RoundedCornerImageView answerThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (answerThumbnail == null) {
        break missingId;
      }

      id = R.id.creator_info_container;
      View creatorInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (creatorInfoContainer == null) {
        break missingId;
      }
      // As with the actions layout, a view missing inside this included layout throws here before
      // discussionImageContainer and later views are looked up.
      MixedFeedAnswerCreatorInfoLayoutBinding binding_creatorInfoContainer = MixedFeedAnswerCreatorInfoLayoutBinding.bind(creatorInfoContainer);

      id = R.id.discussion_image_container;
      RoundedCornerContainer discussionImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (discussionImageContainer == null) {
        break missingId;
      }

      id = R.id.image_error_layout;
      View imageErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageErrorLayout == null) {
        break missingId;
      }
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

      id = R.id.question;
      TruncatingTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_image_container;
      FrameLayout questionImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionImageContainer == null) {
        break missingId;
      }

      id = R.id.question_thumbnail;
      RoundedCornerImageView questionThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (questionThumbnail == null) {
        break missingId;
      }

      id = R.id.tag_list;
      RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.top_answer;
      KoloTextView topAnswer = ViewBindings.findChildViewById(rootView, id);
      if (topAnswer == null) {
        break missingId;
      }

      id = R.id.user_section_divider;
      DividerView userSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (userSectionDivider == null) {
        break missingId;
      }

      id = R.id.views_count;
      KoloTextView viewsCount = ViewBindings.findChildViewById(rootView, id);
      if (viewsCount == null) {
        break missingId;
      }

      // The cast of the root happens only after every child has been found, so a root that is not
      // a ConstraintLayout fails here with ClassCastException.
      return new MixedFeedQnaPostLayoutBinding((ConstraintLayout) rootView, binding_actionsLayout,
          answer, answerContainer, answerThumbnail, binding_creatorInfoContainer,
          discussionImageContainer, binding_imageErrorLayout, binding_linkPreviewLayout,
          moreOptions, playIcon, question, questionImageContainer, questionThumbnail, tagList,
          topAnswer, userSectionDivider, viewsCount);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
