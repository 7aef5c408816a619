/*
 * Binds the like bar shown under a comment. It is either inflated on its own or bound from a view
 * already in a larger layout, as CommunityCommentItemBinding.bind does. bind looks up the like
 * button, like count and reply button by id and either returns them as typed fields or throws
 * naming the first one it could not find.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;

public final class CommunityCommentLikeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloIconView likeBtn;

  @NonNull
  public final KoloTextView likeCount;

  @NonNull
  public final KoloTextView replyBtn;

  private CommunityCommentLikeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloIconView likeBtn, @NonNull KoloTextView likeCount,
      @NonNull KoloTextView replyBtn) {
    this.rootView = rootView;
    this.likeBtn = likeBtn;
    this.likeCount = likeCount;
    this.replyBtn = replyBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityCommentLikeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityCommentLikeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens manually after inflation. A true attachToParent with a null parent fails
    // at addView with NullPointerException.
    View root = inflater.inflate(R.layout.community_comment_like_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityCommentLikeViewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Order decides which id is reported: if like_btn exists but like_count is missing, the block
    // breaks with id equal to R.id.like_count, and reply_btn is never searched.
    missingId: {
      id = R.id.like_btn;
      KoloIconView likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.like_count;
      KoloTextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.reply_btn;
      KoloTextView replyBtn = ViewBindings.findChildViewById(rootView, id);
      if (replyBtn == null) {
        break missingId;
      }

      return new CommunityCommentLikeViewBinding((ConstraintLayout) rootView, likeBtn, likeCount,
          replyBtn);
    }
    // getResourceName gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
