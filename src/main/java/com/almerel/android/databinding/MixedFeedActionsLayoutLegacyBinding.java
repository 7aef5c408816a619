/*
 * Binds the mixed_feed_actions_layout_legacy layout with the same ten child ids and lookup order
 * as the non-legacy actions binding, but types save_btn as SaveButton. inflate builds the tree and
 * delegates to bind, which resolves each child, stops at the first missing id and otherwise passes
 * all ten to the private constructor. Because the fields are final and set once, a binding stays
 * tied to the one view tree it was bound to.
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
import com.almerel.android.dls.button.save.SaveButton;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.indicator.PageIndicator;
import com.almerel.android.dls.textview.KoloTextView;

public final class MixedFeedActionsLayoutLegacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloIconView commentBtn;

  @NonNull
  public final KoloTextView commentCount;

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
   * SaveButton is the one type that sets this binding apart, so code written against the
   * KoloButtonV2 field of the other actions binding must be adjusted for it.
   */
  @NonNull
  public final SaveButton saveBtn;

  @NonNull
  public final KoloIconView shareBtn;

  @NonNull
  public final KoloTextView shareText;

  /**
   * Arguments arrive in the same order bind looks them up in, which is alphabetical by id.
   */
  private MixedFeedActionsLayoutLegacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloIconView commentBtn, @NonNull KoloTextView commentCount,
      @NonNull KoloTextView commentsText, @NonNull PageIndicator imagePosIndicator,
      @NonNull KoloIconView likeBtn, @NonNull KoloTextView likeCount,
      @NonNull KoloTextView likeText, @NonNull SaveButton saveBtn,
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
  public static MixedFeedActionsLayoutLegacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixedFeedActionsLayoutLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params for that parent.
    // Attaching happens through addView only when attachToParent is true, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.mixed_feed_actions_layout_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixedFeedActionsLayoutLegacyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first missing one.
    int id;
    // For example, if only image_pos_indicator is absent, the first three children are found, the
    // fourth lookup returns null, id holds R.id.image_pos_indicator and the remaining six ids are
    // never searched.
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
      // A save_btn view of a different class fails here with ClassCastException rather than the
      // missing-view error, since the generic lookup result is cast on assignment.
      SaveButton saveBtn = ViewBindings.findChildViewById(rootView, id);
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

      return new MixedFeedActionsLayoutLegacyBinding((ConstraintLayout) rootView, commentBtn,
          commentCount, commentsText, imagePosIndicator, likeBtn, likeCount, likeText, saveBtn,
          shareBtn, shareText);
    }
    // The name comes from the root's own Resources, and the thrown type is NullPointerException
    // for any missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
