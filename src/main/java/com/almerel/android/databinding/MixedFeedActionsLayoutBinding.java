/*
 * Binds the mixed_feed_actions_layout layout: a ConstraintLayout root with ten required children,
 * namely icon and text views for comment, like and share, a page indicator, and a save button of
 * type KoloButtonV2. inflate produces the tree and hands it to bind, which looks up all ten ids in
 * a fixed order and stops at the first one missing. The private constructor runs only when every
 * lookup succeeds, so callers can use any public field without null checks.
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
import com.almerel.android.dls.indicator.PageIndicator;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.dls.v2.button.KoloButtonV2;

public final class MixedFeedActionsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloIconView commentBtn;

  @NonNull
  public final KoloTextView commentCount;

  /**
   * commentsText and commentCount are separate ids, comments_text and comment_count, and each must
   * be present in the layout or bind throws.
   */
  @NonNull
  public final KoloTextView commentsText;

  @NonNull
  public final PageIndicator imagePosIndicator;

  @NonNull
  public final KoloIconView likeBtn;

  @NonNull
  public final KoloTextView likeCount;

  @NonNull
  public final KoloTextView likeText;

  /**
   * Typed as KoloButtonV2 here, while the otherwise matching legacy actions binding types save_btn
   * as SaveButton, so the two classes cannot be swapped for this field.
   */
  @NonNull
  public final KoloButtonV2 saveBtn;

  @NonNull
  public final KoloIconView shareBtn;

  @NonNull
  public final KoloTextView shareText;

  private MixedFeedActionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloIconView commentBtn, @NonNull KoloTextView commentCount,
      @NonNull KoloTextView commentsText, @NonNull PageIndicator imagePosIndicator,
      @NonNull KoloIconView likeBtn, @NonNull KoloTextView likeCount,
      @NonNull KoloTextView likeText, @NonNull KoloButtonV2 saveBtn,
      @NonNull KoloIconView shareBtn, @NonNull KoloTextView shareText) {
    this.rootView = rootView;
    this.commentBtn = commentBtn;
    this.commentCount = commentCount;
    this.commentsText = commentsText;
    this.imagePosIndicator = imagePosIndicator;
    this.likeBtn = likeBtn;
    this.likeCount = likeCount;
    this.likeText = likeText;
    this.saveBtn = saveBtn;
    this.shareBtn = shareBtn;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixedFeedActionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixedFeedActionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached to. The addView below attaches only
    // on request and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.mixed_feed_actions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixedFeedActionsLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first missing one.
    int id;
    // With ten lookups, a layout missing both like_btn and share_text reports only like_btn,
    // because like_btn comes earlier and its failure skips every later search.
    missingId: {
      id = R.id.comment_btn;
      KoloIconView commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.comment_count;
      KoloTextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.comments_text;
      KoloTextView commentsText = ViewBindings.findChildViewById(rootView, id);
      if (commentsText == null) {
        break missingId;
      }

      id = R.id.image_pos_indicator;
      PageIndicator imagePosIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imagePosIndicator == null) {
        break missingId;
      }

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

      id = R.id.like_text;
      KoloTextView likeText = ViewBindings.findChildViewById(rootView, id);
      if (likeText == null) {
        break missingId;
      }

      id = R.id.save_btn;
      // findChildViewById returns the found view cast to the local variable's type, so a save_btn
      // that is not a KoloButtonV2 fails here with ClassCastException, not with the missing-view
      // error.
      KoloButtonV2 saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      KoloIconView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.share_text;
      KoloTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      return new MixedFeedActionsLayoutBinding((ConstraintLayout) rootView, commentBtn,
          commentCount, commentsText, imagePosIndicator, likeBtn, likeCount, likeText, saveBtn,
          shareBtn, shareText);
    }
    // The name is resolved through the root's Resources, so the message shows the full resource
    // name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
