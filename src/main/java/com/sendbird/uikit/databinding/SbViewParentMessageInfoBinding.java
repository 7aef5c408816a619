/*
 * Holds typed references to the views of the sb_view_parent_message_info layout. inflate loads the
 * layout and hands the root to bind. bind looks up twenty-six children by id in a fixed order and
 * only then builds the holder through the private constructor. A single missing child aborts the
 * whole binding with a NullPointerException naming that id, so every field of a returned instance
 * is non-null. The ConstraintLayout helpers Barrier, Guideline and Group must be present too,
 * since they are looked up like any other view.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sendbird.uikit.R;
import com.sendbird.uikit.internal.ui.reactions.EmojiReactionListView;
import com.sendbird.uikit.internal.ui.widgets.AutoLinkTextView;
import com.sendbird.uikit.internal.ui.widgets.RoundCornerView;

public final class SbViewParentMessageInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier draws nothing and only positions the views constrained to it, yet
   * bind still requires it to exist in the layout.
   */
  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final View contentDivider;

  @NonNull
  public final View contentPanel;

  /**
   * Unlike imageGroup, senderGroup and threadInfoGroup, this is a real ConstraintLayout container.
   * It lays out its own children rather than only sharing visibility among referenced views.
   */
  @NonNull
  public final ConstraintLayout fileGroup;

  /**
   * Guidelines are invisible ConstraintLayout anchors. Exposing the three here lets callers read
   * or move those anchor positions at runtime.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Toggling this one
   * field shows or hides that whole set at once.
   */
  @NonNull
  public final Group imageGroup;

  @NonNull
  public final AppCompatImageView ivFileIcon;

  @NonNull
  public final AppCompatImageView ivMoreIcon;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final RoundCornerView ivThumbnail;

  @NonNull
  public final AppCompatImageView ivThumbnailIcon;

  @NonNull
  public final AppCompatImageView ivThumbnailOverlay;

  @NonNull
  public final Barrier reactionBarrier;

  @NonNull
  public final EmojiReactionListView rvEmojiReactionList;

  @NonNull
  public final Barrier senderBarrier;

  @NonNull
  public final Group senderGroup;

  @NonNull
  public final Barrier threadInfoBarrier;

  @NonNull
  public final View threadInfoDivider;

  @NonNull
  public final Group threadInfoGroup;

  @NonNull
  public final AppCompatTextView tvFileName;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvReplyCount;

  @NonNull
  public final AppCompatTextView tvSentAt;

  @NonNull
  public final AutoLinkTextView tvTextMessage;

  /**
   * Private, so instances come only from bind, which has already checked every argument. That is
   * why the NonNull annotations hold.
   */
  private SbViewParentMessageInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier contentBarrier, @NonNull View contentDivider, @NonNull View contentPanel,
      @NonNull ConstraintLayout fileGroup, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop, @NonNull Group imageGroup,
      @NonNull AppCompatImageView ivFileIcon, @NonNull AppCompatImageView ivMoreIcon,
      @NonNull AppCompatImageView ivProfile, @NonNull RoundCornerView ivThumbnail,
      @NonNull AppCompatImageView ivThumbnailIcon, @NonNull AppCompatImageView ivThumbnailOverlay,
      @NonNull Barrier reactionBarrier, @NonNull EmojiReactionListView rvEmojiReactionList,
      @NonNull Barrier senderBarrier, @NonNull Group senderGroup,
      @NonNull Barrier threadInfoBarrier, @NonNull View threadInfoDivider,
      @NonNull Group threadInfoGroup, @NonNull AppCompatTextView tvFileName,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvReplyCount,
      @NonNull AppCompatTextView tvSentAt, @NonNull AutoLinkTextView tvTextMessage) {
    this.rootView = rootView;
    this.contentBarrier = contentBarrier;
    this.contentDivider = contentDivider;
    this.contentPanel = contentPanel;
    this.fileGroup = fileGroup;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imageGroup = imageGroup;
    this.ivFileIcon = ivFileIcon;
    this.ivMoreIcon = ivMoreIcon;
    this.ivProfile = ivProfile;
    this.ivThumbnail = ivThumbnail;
    this.ivThumbnailIcon = ivThumbnailIcon;
    this.ivThumbnailOverlay = ivThumbnailOverlay;
    this.reactionBarrier = reactionBarrier;
    this.rvEmojiReactionList = rvEmojiReactionList;
    this.senderBarrier = senderBarrier;
    this.senderGroup = senderGroup;
    this.threadInfoBarrier = threadInfoBarrier;
    this.threadInfoDivider = threadInfoDivider;
    this.threadInfoGroup = threadInfoGroup;
    this.tvFileName = tvFileName;
    this.tvNickname = tvNickname;
    this.tvReplyCount = tvReplyCount;
    this.tvSentAt = tvSentAt;
    this.tvTextMessage = tvTextMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbViewParentMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params generated for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbViewParentMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens below through addView, which fails on a
    // null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.sb_view_parent_message_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbViewParentMessageInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // This labeled block stores each id before searching, so a break leaves id set to the first
    // missing view, and the code after the block reports it. The return inside is reached only
    // when all twenty-six lookups succeed. Lookups follow the field order, so reordering changes
    // only which id is reported when several are missing.
    missingId: {
      id = R.id.contentBarrier;
      // findChildViewById is generic, so the target type comes from this assignment. A view with
      // the right id but a different class fails here with ClassCastException rather than giving
      // null.
      Barrier contentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (contentBarrier == null) {
        break missingId;
      }

      id = R.id.contentDivider;
      View contentDivider = ViewBindings.findChildViewById(rootView, id);
      if (contentDivider == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      View contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.fileGroup;
      // Typed as ConstraintLayout, so the layout element with this id must be that class or a
      // subclass.
      ConstraintLayout fileGroup = ViewBindings.findChildViewById(rootView, id);
      if (fileGroup == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      // Guideline and Group helpers are still real child views, so they are found here even though
      // they draw nothing.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.imageGroup;
      Group imageGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.ivFileIcon;
      AppCompatImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.ivMoreIcon;
      AppCompatImageView ivMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreIcon == null) {
        break missingId;
      }

      id = R.id.ivProfile;
      AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      RoundCornerView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.ivThumbnailIcon;
      AppCompatImageView ivThumbnailIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnailIcon == null) {
        break missingId;
      }

      id = R.id.ivThumbnailOverlay;
      AppCompatImageView ivThumbnailOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnailOverlay == null) {
        break missingId;
      }

      id = R.id.reactionBarrier;
      Barrier reactionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (reactionBarrier == null) {
        break missingId;
      }

      id = R.id.rvEmojiReactionList;
      EmojiReactionListView rvEmojiReactionList = ViewBindings.findChildViewById(rootView, id);
      if (rvEmojiReactionList == null) {
        break missingId;
      }

      id = R.id.senderBarrier;
      Barrier senderBarrier = ViewBindings.findChildViewById(rootView, id);
      if (senderBarrier == null) {
        break missingId;
      }

      id = R.id.senderGroup;
      Group senderGroup = ViewBindings.findChildViewById(rootView, id);
      if (senderGroup == null) {
        break missingId;
      }

      id = R.id.threadInfoBarrier;
      Barrier threadInfoBarrier = ViewBindings.findChildViewById(rootView, id);
      if (threadInfoBarrier == null) {
        break missingId;
      }

      id = R.id.threadInfoDivider;
      View threadInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (threadInfoDivider == null) {
        break missingId;
      }

      id = R.id.threadInfoGroup;
      Group threadInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (threadInfoGroup == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      AppCompatTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The same R.id.tvReplyCount is bound by the thread-info binding. The search is limited to
      // this rootView's subtree, so the two layouts can reuse the id.
      id = R.id.tvReplyCount;
      AppCompatTextView tvReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCount == null) {
        break missingId;
      }

      id = R.id.tvSentAt;
      AppCompatTextView tvSentAt = ViewBindings.findChildViewById(rootView, id);
      if (tvSentAt == null) {
        break missingId;
      }

      id = R.id.tvTextMessage;
      AutoLinkTextView tvTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTextMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. The arguments must stay in the
      // constructor's parameter order, because many share a type: four Barriers, three Guidelines,
      // three Groups, three Views, five AppCompatImageViews and four AppCompatTextViews. A swap
      // among them would still compile.
      return new SbViewParentMessageInfoBinding((ConstraintLayout) rootView, contentBarrier,
          contentDivider, contentPanel, fileGroup, guidelineEnd, guidelineStart, guidelineTop,
          imageGroup, ivFileIcon, ivMoreIcon, ivProfile, ivThumbnail, ivThumbnailIcon,
          ivThumbnailOverlay, reactionBarrier, rvEmojiReactionList, senderBarrier, senderGroup,
          threadInfoBarrier, threadInfoDivider, threadInfoGroup, tvFileName, tvNickname,
          tvReplyCount, tvSentAt, tvTextMessage);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing tvSentAt is reported by its id resource name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
