/*
 * Wraps the views of the layout_discussion_comment layout in one object with a typed field per
 * view. Three of those fields are nested bindings: commentLikeView, commentLinkPreviewLayout and
 * replyView. For each of these, bind finds the child's top view by id and passes it to that
 * binding's own bind. inflate creates the tree and delegates to bind. bind runs the lookups in a
 * fixed order, stops at the first missing view and throws, and calls the private constructor only
 * when all of them succeed. The root must be a ConstraintLayout, which bind exposes both through
 * getRoot and through the public root field.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.ui.customeviews.TruncatingTextView;

public final class LayoutDiscussionCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Wraps a child subtree rather than a single view. Its own fields come from
   * CommentLikeViewBinding.bind on the view found under id commentLikeView.
   */
  @NonNull
  public final CommentLikeViewBinding commentLikeView;

  @NonNull
  public final FrameLayout commentLinkPreviewContainer;

  @NonNull
  public final LayoutWeblinkPreviewCommentsBinding commentLinkPreviewLayout;

  @NonNull
  public final ProgressBar commentWebLinkProgress;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ConstraintLayout contentBox;

  /**
   * Bound from id guideline_end. Like tvCompanyInfo, tvLastActive and tvName, the field name is
   * the camelCase form of a snake_case id, so search the layout for the id, not the field name.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView moreOptions;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final RecyclerView repliesList;

  @NonNull
  public final LayoutViewMoreRepliesBinding replyView;

  @NonNull
  public final ConstraintLayout root;

  /**
   * The view with id tvComment must be a TruncatingTextView or a subclass, or bind fails with
   * ClassCastException when it assigns the result.
   */
  @NonNull
  public final TruncatingTextView tvComment;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final TextView tvLastActive;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView verifiedLogo;

  /**
   * Private so that instances come only from bind, after every lookup has passed its null check.
   */
  private LayoutDiscussionCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull CommentLikeViewBinding commentLikeView,
      @NonNull FrameLayout commentLinkPreviewContainer,
      @NonNull LayoutWeblinkPreviewCommentsBinding commentLinkPreviewLayout,
      @NonNull ProgressBar commentWebLinkProgress, @NonNull LinearLayoutCompat container,
      @NonNull ConstraintLayout contentBox, @NonNull Guideline guidelineEnd,
      @NonNull ImageView moreOptions, @NonNull ImageView profileImage,
      @NonNull RecyclerView repliesList, @NonNull LayoutViewMoreRepliesBinding replyView,
      @NonNull ConstraintLayout root, @NonNull TruncatingTextView tvComment,
      @NonNull TextView tvCompanyInfo, @NonNull TextView tvLastActive, @NonNull TextView tvName,
      @NonNull ImageView verifiedLogo) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.commentLikeView = commentLikeView;
    this.commentLinkPreviewContainer = commentLinkPreviewContainer;
    this.commentLinkPreviewLayout = commentLinkPreviewLayout;
    this.commentWebLinkProgress = commentWebLinkProgress;
    this.container = container;
    this.contentBox = contentBox;
    this.guidelineEnd = guidelineEnd;
    this.moreOptions = moreOptions;
    this.profileImage = profileImage;
    this.repliesList = repliesList;
    this.replyView = replyView;
    this.root = root;
    this.tvComment = tvComment;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvLastActive = tvLastActive;
    this.tvName = tvName;
    this.verifiedLogo = verifiedLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscussionCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must place the returned root into a view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscussionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is always the new root, which bind
    // needs. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_discussion_comment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscussionCommentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.commentLikeView;
      // Kept as a plain View because it is turned into a nested binding only after the null check
      // below.
      View commentLikeView = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeView == null) {
        break missingId;
      }
      // Runs only once the view is known to be non-null. Any exception thrown by the nested bind
      // passes straight out and skips the missing-id report at the end.
      CommentLikeViewBinding binding_commentLikeView = CommentLikeViewBinding.bind(commentLikeView);

      id = R.id.commentLinkPreviewContainer;
      FrameLayout commentLinkPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (commentLinkPreviewContainer == null) {
        break missingId;
      }

      id = R.id.commentLinkPreviewLayout;
      View commentLinkPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLinkPreviewLayout == null) {
        break missingId;
      }
      // Same pattern as commentLikeView: the found view becomes a
      // LayoutWeblinkPreviewCommentsBinding, whose failures propagate unchanged.
      LayoutWeblinkPreviewCommentsBinding binding_commentLinkPreviewLayout = LayoutWeblinkPreviewCommentsBinding.bind(commentLinkPreviewLayout);

      id = R.id.commentWebLinkProgress;
      ProgressBar commentWebLinkProgress = ViewBindings.findChildViewById(rootView, id);
      if (commentWebLinkProgress == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentBox;
      ConstraintLayout contentBox = ViewBindings.findChildViewById(rootView, id);
      if (contentBox == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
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

      id = R.id.repliesList;
      RecyclerView repliesList = ViewBindings.findChildViewById(rootView, id);
      if (repliesList == null) {
        break missingId;
      }

      id = R.id.replyView;
      View replyView = ViewBindings.findChildViewById(rootView, id);
      if (replyView == null) {
        break missingId;
      }
      // The third nested binding, built from the view with id replyView after its null check.
      LayoutViewMoreRepliesBinding binding_replyView = LayoutViewMoreRepliesBinding.bind(replyView);

      // Needs no lookup, because the root is rootView itself. The cast runs before the later
      // lookups, so a root that is not a ConstraintLayout throws ClassCastException even if later
      // views are missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvComment;
      TruncatingTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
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
      ImageView verifiedLogo = ViewBindings.findChildViewById(rootView, id);
      if (verifiedLogo == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The eighteenth field, root, comes from
      // the cast above.
      return new LayoutDiscussionCommentBinding((ConstraintLayout) rootView, barrier,
          binding_commentLikeView, commentLinkPreviewContainer, binding_commentLinkPreviewLayout,
          commentWebLinkProgress, container, contentBox, guidelineEnd, moreOptions, profileImage,
          repliesList, binding_replyView, root, tvComment, tvCompanyInfo, tvLastActive, tvName,
          verifiedLogo);
    }
    // id holds the lookup that broke the block. For example, with tv_name and verifiedLogo both
    // absent, the tv_name check runs first, so the message names tv_name as a full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
