/*
 * Wraps one discussion feed item's view tree and keeps typed references to its child views, so
 * callers can fill them without repeated id lookups. The two inflate overloads build the tree from
 * R.layout.discussion_feed_item and pass its root to bind. bind can also be called on its own for
 * a view that was inflated elsewhere. bind looks up each required id beneath the root in a fixed
 * order and throws at the first one that is absent. Otherwise it hands every found view to the
 * private constructor. The finished instance is read-only, because each reference is final and set
 * once.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.ui.customeviews.TruncatingTextView;

public final class DiscussionFeedItemBinding implements ViewBinding {
  /**
   * The view the whole item hangs from, which is the same object that was passed to bind, cast to
   * FrameLayout. It is private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KoloIconView backButton;

  /**
   * The Barrier and the two Guideline fields are ConstraintLayout helpers, but bind still treats
   * them as required views and fails if their ids are absent.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout commentContainer;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView commentSubText;

  @NonNull
  public final TextView commentsText;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final RecyclerView discussionImagesList;

  @NonNull
  public final ConstraintLayout discussionItemCard;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final ConstraintLayout likeContainer;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final TextView likeSubText;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final FrameLayout linkPreviewContainer;

  /**
   * This is a nested binding, not a view. bind builds it with LayoutWeblinkPreviewBinding.bind
   * over the view whose id is linkPreviewLayout, so the preview's own children are reached through
   * this object.
   */
  @NonNull
  public final LayoutWeblinkPreviewBinding linkPreviewLayout;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final TextView messageSubText;

  @NonNull
  public final ImageView moreOptions;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ConstraintLayout reactionsContainer;

  @NonNull
  public final ConstraintLayout shareContainer;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareSubText;

  @NonNull
  public final TruncatingTextView tvCaption;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final TextView tvLastActive;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatImageView verifiedLogo;

  @NonNull
  public final ProgressBar webLinkProgress;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found. The constructor itself does no checks and only stores the references.
   */
  private DiscussionFeedItemBinding(@NonNull FrameLayout rootView,
      @NonNull KoloIconView backButton, @NonNull Barrier barrier,
      @NonNull ConstraintLayout commentContainer, @NonNull ImageView commentIcon,
      @NonNull TextView commentSubText, @NonNull TextView commentsText,
      @NonNull LinearLayoutCompat container, @NonNull RecyclerView discussionImagesList,
      @NonNull ConstraintLayout discussionItemCard, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull View itemDivider,
      @NonNull ConstraintLayout likeContainer, @NonNull ImageView likeIcon,
      @NonNull TextView likeSubText, @NonNull TextView likeText,
      @NonNull FrameLayout linkPreviewContainer,
      @NonNull LayoutWeblinkPreviewBinding linkPreviewLayout,
      @NonNull ConstraintLayout mediaContainer, @NonNull ConstraintLayout messageContainer,
      @NonNull ImageView messageIcon, @NonNull TextView messageSubText,
      @NonNull ImageView moreOptions, @NonNull ImageView profileImage,
      @NonNull ConstraintLayout reactionsContainer, @NonNull ConstraintLayout shareContainer,
      @NonNull ImageView shareIcon, @NonNull TextView shareSubText,
      @NonNull TruncatingTextView tvCaption, @NonNull TextView tvCompanyInfo,
      @NonNull TextView tvLastActive, @NonNull TextView tvName,
      @NonNull AppCompatImageView verifiedLogo, @NonNull ProgressBar webLinkProgress) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.barrier = barrier;
    this.commentContainer = commentContainer;
    this.commentIcon = commentIcon;
    this.commentSubText = commentSubText;
    this.commentsText = commentsText;
    this.container = container;
    this.discussionImagesList = discussionImagesList;
    this.discussionItemCard = discussionItemCard;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.itemDivider = itemDivider;
    this.likeContainer = likeContainer;
    this.likeIcon = likeIcon;
    this.likeSubText = likeSubText;
    this.likeText = likeText;
    this.linkPreviewContainer = linkPreviewContainer;
    this.linkPreviewLayout = linkPreviewLayout;
    this.mediaContainer = mediaContainer;
    this.messageContainer = messageContainer;
    this.messageIcon = messageIcon;
    this.messageSubText = messageSubText;
    this.moreOptions = moreOptions;
    this.profileImage = profileImage;
    this.reactionsContainer = reactionsContainer;
    this.shareContainer = shareContainer;
    this.shareIcon = shareIcon;
    this.shareSubText = shareSubText;
    this.tvCaption = tvCaption;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvLastActive = tvLastActive;
    this.tvName = tvName;
    this.verifiedLogo = verifiedLogo;
    this.webLinkProgress = webLinkProgress;
  }

  /**
   * Every public view field of this binding is a descendant of this root, because each one was
   * found by searching beneath it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML do not become layout
   * parameters. The caller must add the root to a container itself.
   */
  @NonNull
  public static DiscussionFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving the parent to the inflater while attach is false lets the parent turn the root's XML
   * layout_ attributes into layout parameters without attaching it. addView then attaches it only
   * when asked. Passing attachToParent as true needs a non-null parent, because addView is called
   * on it directly.
   */
  @NonNull
  public static DiscussionFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discussion_feed_item, parent, false);
    // The view is attached before bind runs, so if bind throws, the root is still left inside the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree matches this layout, not only one produced by inflate. Each id is
   * searched among the root's descendants with ViewBindings.findChildViewById. The root must be a
   * FrameLayout, and that cast happens only after every lookup has succeeded.
   */
  @NonNull
  public static DiscussionFeedItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception below can name the missing view.
    int id;
    // The labelled block gives a single exit. Each failed lookup breaks out of it and skips the
    // return, so control falls through to the exception while id still holds the id that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in the
      // sequence is reported. For example, a tree lacking both likeIcon and tvName reports
      // likeIcon.
      id = R.id.backButton;
      // The generic result is assigned straight to the declared type. A view with this id but of
      // another class therefore fails here with ClassCastException, not with the missing-view
      // error.
      KoloIconView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.commentContainer;
      ConstraintLayout commentContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.commentIcon;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.commentSubText;
      TextView commentSubText = ViewBindings.findChildViewById(rootView, id);
      if (commentSubText == null) {
        break missingId;
      }

      id = R.id.commentsText;
      TextView commentsText = ViewBindings.findChildViewById(rootView, id);
      if (commentsText == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.discussionImagesList;
      RecyclerView discussionImagesList = ViewBindings.findChildViewById(rootView, id);
      if (discussionImagesList == null) {
        break missingId;
      }

      id = R.id.discussionItemCard;
      ConstraintLayout discussionItemCard = ViewBindings.findChildViewById(rootView, id);
      if (discussionItemCard == null) {
        break missingId;
      }

      // The resource id is guideline_end while the field is guidelineEnd, and the error message
      // uses the resource name.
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

      id = R.id.itemDivider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.likeContainer;
      ConstraintLayout likeContainer = ViewBindings.findChildViewById(rootView, id);
      if (likeContainer == null) {
        break missingId;
      }

      id = R.id.likeIcon;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.likeSubText;
      TextView likeSubText = ViewBindings.findChildViewById(rootView, id);
      if (likeSubText == null) {
        break missingId;
      }

      id = R.id.likeText;
      TextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.linkPreviewContainer;
      FrameLayout linkPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewContainer == null) {
        break missingId;
      }

      id = R.id.linkPreviewLayout;
      // Typed as a plain View because it only feeds the nested binding below. The null check
      // reports a missing preview under this layout's id before the nested bind is tried.
      View linkPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewLayout == null) {
        break missingId;
      }
      // Because the nested layout is bound here, in the middle of the sequence, any failure inside
      // LayoutWeblinkPreviewBinding.bind surfaces before the lookups from mediaContainer onward
      // run.
      LayoutWeblinkPreviewBinding binding_linkPreviewLayout = LayoutWeblinkPreviewBinding.bind(linkPreviewLayout);

      id = R.id.mediaContainer;
      ConstraintLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      ConstraintLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.messageIcon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.messageSubText;
      TextView messageSubText = ViewBindings.findChildViewById(rootView, id);
      if (messageSubText == null) {
        break missingId;
      }

      id = R.id.moreOptions;
      ImageView moreOptions = ViewBindings.findChildViewById(rootView, id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.reactionsContainer;
      ConstraintLayout reactionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (reactionsContainer == null) {
        break missingId;
      }

      id = R.id.shareContainer;
      ConstraintLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.shareSubText;
      TextView shareSubText = ViewBindings.findChildViewById(rootView, id);
      if (shareSubText == null) {
        break missingId;
      }

      // The resource id tv_caption maps to the field tvCaption. Its declared type is
      // TruncatingTextView, so the view under this id must be of that class.
      id = R.id.tv_caption;
      TruncatingTextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_company_info;
      TextView tvCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInfo == null) {
        break missingId;
      }

      id = R.id.tv_last_active;
      TextView tvLastActive = ViewBindings.findChildViewById(rootView, id);
      if (tvLastActive == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.verifiedLogo;
      AppCompatImageView verifiedLogo = ViewBindings.findChildViewById(rootView, id);
      if (verifiedLogo == null) {
        break missingId;
      }

      id = R.id.webLinkProgress;
      ProgressBar webLinkProgress = ViewBindings.findChildViewById(rootView, id);
      if (webLinkProgress == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast of rootView to FrameLayout is the
      // last check, so a root of another type fails here with ClassCastException.
      return new DiscussionFeedItemBinding((FrameLayout) rootView, backButton, barrier,
          commentContainer, commentIcon, commentSubText, commentsText, container,
          discussionImagesList, discussionItemCard, guidelineEnd, guidelineStart, itemDivider,
          likeContainer, likeIcon, likeSubText, likeText, linkPreviewContainer,
          binding_linkPreviewLayout, mediaContainer, messageContainer, messageIcon, messageSubText,
          moreOptions, profileImage, reactionsContainer, shareContainer, shareIcon, shareSubText,
          tvCaption, tvCompanyInfo, tvLastActive, tvName, verifiedLogo, webLinkProgress);
    }
    // Reachable only through a break, so id always holds the id whose lookup returned null.
    // getResourceName gives the full name in package:type/entry form. For example, a missing
    // divider produces a message ending in id/itemDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
