/*
 * Binds the comment row layout's avatar, name, company and last-active texts, comment text,
 * options icon, replies list, guideline and like view to non-null fields. bind looks up each child
 * by id in field order and wraps the like view in CommentLikeViewBinding. It throws naming the
 * first missing id. The inflate overloads create the layout and delegate to bind.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class LayoutCommentTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding of the like view, not the view itself; that view's children are
   * reached through this binding's own fields.
   */
  @NonNull
  public final CommentLikeViewBinding commentLikeView;

  /**
   * The guideline is required like every other child, so a layout without the guideline_end id
   * fails in bind.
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
  public final TextView tvComment;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final TextView tvLastActive;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind is the only caller and supplies only views it has found, so no field is null.
   */
  private LayoutCommentTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommentLikeViewBinding commentLikeView, @NonNull Guideline guidelineEnd,
      @NonNull ImageView moreOptions, @NonNull ImageView profileImage,
      @NonNull RecyclerView repliesList, @NonNull TextView tvComment,
      @NonNull TextView tvCompanyInfo, @NonNull TextView tvLastActive, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.commentLikeView = commentLikeView;
    this.guidelineEnd = guidelineEnd;
    this.moreOptions = moreOptions;
    this.profileImage = profileImage;
    this.repliesList = repliesList;
    this.tvComment = tvComment;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvLastActive = tvLastActive;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without a container's layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params; attachment is done below so that the
    // returned view is the layout root bind expects.
    View root = inflater.inflate(R.layout.layout_comment_text, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commentLikeView;
      View commentLikeView = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeView == null) {
        break missingId;
      }
      // The like view is bound before the guideline lookup, so any failure inside the nested bind
      // surfaces ahead of the checks on the remaining views.
      CommentLikeViewBinding binding_commentLikeView = CommentLikeViewBinding.bind(commentLikeView);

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

      // The root is cast to ConstraintLayout only after every lookup succeeded; a root of another
      // type fails here with a ClassCastException.
      return new LayoutCommentTextBinding((ConstraintLayout) rootView, binding_commentLikeView,
          guidelineEnd, moreOptions, profileImage, repliesList, tvComment, tvCompanyInfo,
          tvLastActive, tvName);
    }
    // id still holds the failing lookup's id, for example tv_name when only the name view is
    // absent, and getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
