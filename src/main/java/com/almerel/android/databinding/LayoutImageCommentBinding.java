/*
 * Binds the layout_image_comment layout: a ConstraintLayout root with name, company info,
 * last-active and comment texts, profile, more-options and content images, a ConstraintLayout
 * named cl_image, a Guideline, a RecyclerView named repliesList, and an included view wrapped in
 * its own CommentLikeViewBinding. bind resolves the eleven ids in order and builds the nested
 * binding as soon as its view appears. The outer object therefore holds a ready binding, not a raw
 * view, for that part.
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

public final class LayoutImageCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImage;

  /**
   * Holds the binding built from the commentLikeView child, not the view itself.
   */
  @NonNull
  public final CommentLikeViewBinding commentLikeView;

  /**
   * A Guideline is bound like any other child, so the layout must keep it or bind fails.
   */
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
  public final TextView tvComment;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final TextView tvLastActive;

  @NonNull
  public final TextView tvName;

  private LayoutImageCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImage, @NonNull CommentLikeViewBinding commentLikeView,
      @NonNull Guideline guidelineEnd, @NonNull ImageView ivImage, @NonNull ImageView moreOptions,
      @NonNull ImageView profileImage, @NonNull RecyclerView repliesList,
      @NonNull TextView tvComment, @NonNull TextView tvCompanyInfo,
      @NonNull TextView tvLastActive, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.commentLikeView = commentLikeView;
    this.guidelineEnd = guidelineEnd;
    this.ivImage = ivImage;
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
  public static LayoutImageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes produce no LayoutParams and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false to the inflater, so the comment root is what comes back; attachToParent true
    // adds it via addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_image_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_image;
      ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.commentLikeView;
      // Found as a plain View because the next step turns it into a binding of its own rather than
      // a typed field.
      View commentLikeView = ViewBindings.findChildViewById(rootView, id);
      if (commentLikeView == null) {
        break missingId;
      }
      // Built before the remaining lookups, so it is created even when a later id such as tv_name
      // is missing and bind then throws.
      CommentLikeViewBinding binding_commentLikeView = CommentLikeViewBinding.bind(commentLikeView);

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

      // All eleven lookups succeeded; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new LayoutImageCommentBinding((ConstraintLayout) rootView, clImage,
          binding_commentLikeView, guidelineEnd, ivImage, moreOptions, profileImage, repliesList,
          tvComment, tvCompanyInfo, tvLastActive, tvName);
    }
    // Names the first gap in lookup order: if cl_image and tv_name are both absent, the message
    // ends in id/cl_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
