/*
 * Wraps the views of the layout_discussion_image_comment layout, a comment row with an image area
 * (cl_image, iv_image) inside a ConstraintLayout root. commentLikeView and replyView are nested
 * bindings: bind finds each one's top view by id and passes it to that binding's bind. inflate
 * creates the tree and delegates to bind, which checks each lookup in a fixed order, throws on the
 * first missing view, and otherwise builds the object. Unlike LayoutDiscussionCommentBinding, it
 * has no link-preview views, and its tvComment is a plain TextView.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class LayoutDiscussionImageCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Bound from id cl_image, the snake_case id in camelCase like ivImage, tvCompanyInfo,
   * tvLastActive and tvName. Search the layout by id, not by field name.
   */
  @NonNull
  public final ConstraintLayout clImage;

  /**
   * A nested binding built from the view with id commentLikeView, not a single widget.
   */
  @NonNull
  public final CommentLikeViewBinding commentLikeView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ConstraintLayout contentBox;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView ivImage;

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
   * Declared as TextView, so any TextView subclass in the layout under id tvComment fits this
   * field.
   */
  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final TextView tvLastActive;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView verifiedLogo;

  /**
   * Private so that instances exist only after bind has checked every lookup.
   */
  private LayoutDiscussionImageCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout clImage,
      @NonNull CommentLikeViewBinding commentLikeView, @NonNull LinearLayoutCompat container,
      @NonNull ConstraintLayout contentBox, @NonNull Guideline guidelineEnd,
      @NonNull ImageView ivImage, @NonNull ImageView moreOptions, @NonNull ImageView profileImage,
      @NonNull RecyclerView repliesList, @NonNull LayoutViewMoreRepliesBinding replyView,
      @NonNull ConstraintLayout root, @NonNull TextView tvComment, @NonNull TextView tvCompanyInfo,
      @NonNull TextView tvLastActive, @NonNull TextView tvName, @NonNull ImageView verifiedLogo) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clImage = clImage;
    this.commentLikeView = commentLikeView;
    this.container = container;
    this.contentBox = contentBox;
    this.guidelineEnd = guidelineEnd;
    this.ivImage = ivImage;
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
  public static LayoutDiscussionImageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller owns placing the root into a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscussionImageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind always gets the new root. The parent, if given,
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_discussion_image_comment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscussionImageCommentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cl_image;
      ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.commentLikeView;
      // Kept as a plain View until the null check passes, then wrapped by its own binding.
      View commentLikeView = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeView == null) {
        break missingId;
      }
      // Called only with a non-null view. An exception from the nested bind propagates as is and
      // does not go through the missing-id report.
      CommentLikeViewBinding binding_commentLikeView = CommentLikeViewBinding.bind(commentLikeView);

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

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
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
      // Built the same way as commentLikeView, after the replyView check.
      LayoutViewMoreRepliesBinding binding_replyView = LayoutViewMoreRepliesBinding.bind(replyView);

      // Taken directly from rootView with no lookup. The cast runs before the remaining lookups,
      // so a root of the wrong type throws ClassCastException first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all sixteen lookups succeed. The seventeenth field, root, comes from the
      // cast.
      return new LayoutDiscussionImageCommentBinding((ConstraintLayout) rootView, barrier,
          clImage, binding_commentLikeView, container, contentBox, guidelineEnd, ivImage,
          moreOptions, profileImage, repliesList, binding_replyView, root, tvComment, tvCompanyInfo,
          tvLastActive, tvName, verifiedLogo);
    }
    // id holds the lookup that broke out. For example, with iv_image and tvComment both missing,
    // iv_image is checked earlier, so the message names iv_image as a package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
