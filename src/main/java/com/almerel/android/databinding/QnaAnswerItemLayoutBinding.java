/*
 * Binds the view tree of a Q&A answer item: the answer in a TruncatingTextView, a thumbnail, a
 * view count, a comments RecyclerView with a more-comments button and Group, two dividers, and two
 * included sub-layouts. inflate builds R.layout.qna_answer_item_layout and passes its root to
 * bind, which looks up eleven ids in order. The includes for the actions bar and the user header
 * are found as plain views. They are then handed to MixedFeedActionsLayoutBinding.bind and
 * QnaAnswerUserBinding.bind, so their children are reached through actionsLayout and userInfo.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.divider.DividerView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;
import com.almerel.android.ui.customeviews.TruncatingTextView;

public final class QnaAnswerItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a view; the include's children are reachable only through this
   * object.
   */
  @NonNull
  public final MixedFeedActionsLayoutBinding actionsLayout;

  @NonNull
  public final TruncatingTextView answer;

  @NonNull
  public final TextView answerComment;

  @NonNull
  public final RecyclerView commentsList;

  @NonNull
  public final DividerView divider3;

  /**
   * Typed as plain View, unlike divider3, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider4;

  @NonNull
  public final RoundedCornerImageView ivThumbnail;

  @NonNull
  public final KoloTextView moreCommentsBtn;

  /**
   * A ConstraintLayout Group is found by id like any view; setting its visibility changes the
   * visibility of every view it references in the layout.
   */
  @NonNull
  public final Group moreCommentsGrp;

  /**
   * QnaAnswerUserBinding extends ViewDataBinding rather than implementing ViewBinding, so this
   * field also offers ViewDataBinding methods such as executePendingBindings.
   */
  @NonNull
  public final QnaAnswerUserBinding userInfo;

  @NonNull
  public final KoloTextView viewsCount;

  private QnaAnswerItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MixedFeedActionsLayoutBinding actionsLayout, @NonNull TruncatingTextView answer,
      @NonNull TextView answerComment, @NonNull RecyclerView commentsList,
      @NonNull DividerView divider3, @NonNull View divider4,
      @NonNull RoundedCornerImageView ivThumbnail, @NonNull KoloTextView moreCommentsBtn,
      @NonNull Group moreCommentsGrp, @NonNull QnaAnswerUserBinding userInfo,
      @NonNull KoloTextView viewsCount) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.answer = answer;
    this.answerComment = answerComment;
    this.commentsList = commentsList;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.ivThumbnail = ivThumbnail;
    this.moreCommentsBtn = moreCommentsBtn;
    this.moreCommentsGrp = moreCommentsGrp;
    this.userInfo = userInfo;
    this.viewsCount = viewsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QnaAnswerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QnaAnswerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qna_answer_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QnaAnswerItemLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the error can name the missing view.
    int id;
    // Each lookup sets id first. If user_info is missing, for example, the nine views checked
    // before it have been found and discarded, and the message names user_info.
    missingId: {
      id = R.id.actions_layout;
      View actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, so any exception it raises surfaces
      // before the later outer ids are checked.
      MixedFeedActionsLayoutBinding binding_actionsLayout = MixedFeedActionsLayoutBinding.bind(actionsLayout);

      id = R.id.answer;
      TruncatingTextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answer_comment;
      TextView answerComment = ViewBindings.findChildViewById(rootView, id);
      if (answerComment == null) {
        break missingId;
      }

      id = R.id.comments_list;
      RecyclerView commentsList = ViewBindings.findChildViewById(rootView, id);
      if (commentsList == null) {
        break missingId;
      }

      id = R.id.divider_3;
      DividerView divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider_4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      RoundedCornerImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.more_comments_btn;
      KoloTextView moreCommentsBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreCommentsBtn == null) {
        break missingId;
      }

      id = R.id.more_comments_grp;
      Group moreCommentsGrp = ViewBindings.findChildViewById(rootView, id);
      if (moreCommentsGrp == null) {
        break missingId;
      }

      id = R.id.user_info;
      View userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }
      // Goes through QnaAnswerUserBinding's single-argument bind, which uses the default binding
      // component and the qna_answer_user layout id to produce the concrete data-binding object
      // for this view.
      QnaAnswerUserBinding binding_userInfo = QnaAnswerUserBinding.bind(userInfo);

      id = R.id.views_count;
      KoloTextView viewsCount = ViewBindings.findChildViewById(rootView, id);
      if (viewsCount == null) {
        break missingId;
      }

      return new QnaAnswerItemLayoutBinding((ConstraintLayout) rootView, binding_actionsLayout,
          answer, answerComment, commentsList, divider3, divider4, ivThumbnail, moreCommentsBtn,
          moreCommentsGrp, binding_userInfo, viewsCount);
    }
    // Reached only through a break, since a successful run returns inside the block; the message
    // carries the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
