/*
 * Binds the post comment button layout: an icon view and two text views under a ConstraintLayout
 * root. Both inflate overloads build the tree and pass its root to bind. bind looks up the three
 * children by ID and builds one immutable binding. A missing child ends binding with a
 * NullPointerException naming its ID, so callers get either all three references or none.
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

public final class PostCommentButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloIconView commentBtn;

  @NonNull
  public final KoloTextView commentText;

  @NonNull
  public final KoloTextView commentsCount;

  private PostCommentButtonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloIconView commentBtn, @NonNull KoloTextView commentText,
      @NonNull KoloTextView commentsCount) {
    this.rootView = rootView;
    this.commentBtn = commentBtn;
    this.commentText = commentText;
    this.commentsCount = commentsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCommentButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostCommentButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so when attachToParent is true the view is added by
    // addView and still returned as the layout root.
    View root = inflater.inflate(R.layout.post_comment_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCommentButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup skip straight to the throw while id keeps the ID that was
    // not found, e.g. R.id.comments_count if only that view is missing.
    missingId: {
      id = R.id.comment_btn;
      KoloIconView commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.comment_text;
      KoloTextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.comments_count;
      KoloTextView commentsCount = ViewBindings.findChildViewById(rootView, id);
      if (commentsCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise ClassCastException is thrown instead of the
      // missing-ID error.
      return new PostCommentButtonLayoutBinding((ConstraintLayout) rootView, commentBtn,
          commentText, commentsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
