/*
 * Binds one comment row: the static inflate methods inflate the comment item layout and hand its
 * root to bind, which looks up every child by id and returns an object holding them as typed
 * fields. The like bar and the "view more replies" area are child layouts with their own binding
 * classes, so bind delegates them to CommunityCommentLikeViewBinding.bind and
 * LayoutViewMoreRepliesBinding.bind. Callers get either a fully filled binding or an exception
 * naming the first view that could not be found. Nothing is cached; each bind call does the
 * lookups again.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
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

public final class CommunityCommentItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * Nested binding, so its like button, count and reply button are reached through this field, not
   * directly.
   */
  @NonNull
  public final CommunityCommentLikeViewBinding commentLikeView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final DividerView divider1;

  @NonNull
  public final RoundedCornerImageView ivThumbnail;

  @NonNull
  public final KoloIconView moreOptions;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final RecyclerView repliesList;

  /**
   * Nested binding for the included replies layout, built by LayoutViewMoreRepliesBinding.bind.
   */
  @NonNull
  public final LayoutViewMoreRepliesBinding replyView;

  /**
   * Not found by id: bind fills it by casting the root view passed in, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TruncatingTextView tvComment;

  @NonNull
  public final KoloTextView tvCompanyInfo;

  @NonNull
  public final KoloTextView tvLastActive;

  @NonNull
  public final KoloTextView tvName;

  @NonNull
  public final ImageView verifiedLogo;

  private CommunityCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull CommunityCommentLikeViewBinding commentLikeView,
      @NonNull LinearLayoutCompat container, @NonNull DividerView divider1,
      @NonNull RoundedCornerImageView ivThumbnail, @NonNull KoloIconView moreOptions,
      @NonNull ImageView profileImage, @NonNull RecyclerView repliesList,
      @NonNull LayoutViewMoreRepliesBinding replyView, @NonNull ConstraintLayout root,
      @NonNull TruncatingTextView tvComment, @NonNull KoloTextView tvCompanyInfo,
      @NonNull KoloTextView tvLastActive, @NonNull KoloTextView tvName,
      @NonNull ImageView verifiedLogo) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.commentLikeView = commentLikeView;
    this.container = container;
    this.divider1 = divider1;
    this.ivThumbnail = ivThumbnail;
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
  public static CommunityCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches by hand afterwards, so the parent only supplies
    // layout params. When attachToParent is true, parent must be non-null or the addView call
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.community_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityCommentItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Lookups run in a fixed order, and each one writes its id into id before searching. A failed
    // lookup breaks out of the block, leaving id at the first missing view. For example, if
    // barrier, commentLikeView and container are found but divider_1 is not, id stays
    // R.id.divider_1.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.commentLikeView;
      View commentLikeView = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeView == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view exception if the like layout lacks one of
      // its children.
      CommunityCommentLikeViewBinding binding_commentLikeView = CommunityCommentLikeViewBinding.bind(commentLikeView);

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider_1;
      DividerView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      RoundedCornerImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.moreOptions;
      KoloIconView moreOptions = ViewBindings.findChildViewById(rootView, id);
      if (moreOptions == null) {
        break missingId;
      }

      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.replies_list;
      RecyclerView repliesList = ViewBindings.findChildViewById(rootView, id);
      if (repliesList == null) {
        break missingId;
      }

      id = R.id.replyView;
      View replyView = ViewBindings.findChildViewById(rootView, id);
      if (replyView == null) {
        break missingId;
      }
      LayoutViewMoreRepliesBinding binding_replyView = LayoutViewMoreRepliesBinding.bind(replyView);

      // Throws ClassCastException if the layout's root is not a ConstraintLayout; there is no id
      // check here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvComment;
      TruncatingTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_company_info;
      KoloTextView tvCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInfo == null) {
        break missingId;
      }

      id = R.id.tv_last_active;
      KoloTextView tvLastActive = ViewBindings.findChildViewById(rootView, id);
      if (tvLastActive == null) {
        break missingId;
      }

      id = R.id.tv_name;
      KoloTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.verifiedLogo;
      ImageView verifiedLogo = ViewBindings.findChildViewById(rootView, id);
      if (verifiedLogo == null) {
        break missingId;
      }

      // Reached only when all fourteen id lookups succeed.
      return new CommunityCommentItemBinding((ConstraintLayout) rootView, barrier,
          binding_commentLikeView, container, divider1, ivThumbnail, moreOptions, profileImage,
          repliesList, binding_replyView, root, tvComment, tvCompanyInfo, tvLastActive, tvName,
          verifiedLogo);
    }
    // Turns the numeric id into its full resource name, so the message reads "Missing required
    // view with ID: " followed by a name ending in id/divider_1 in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
