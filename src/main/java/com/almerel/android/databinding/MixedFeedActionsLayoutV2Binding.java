/*
 * Wraps the inflated mixed_feed_actions_layout_v2 view tree and exposes its seven children as
 * typed final fields: a page indicator, three icon views, two text views and one button. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order and stops at the
 * first one that is absent. If all are found, it hands them to the private constructor, so the
 * fields are set once and never change afterwards.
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

public final class MixedFeedActionsLayoutV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageIndicator imagePosIndicator;

  @NonNull
  public final KoloIconView likeBtn;

  @NonNull
  public final KoloTextView likeCount;

  @NonNull
  public final KoloTextView likeText;

  @NonNull
  public final KoloIconView saveBtn;

  @NonNull
  public final KoloIconView shareBtn;

  @NonNull
  public final KoloButtonV2 similarBtn;

  private MixedFeedActionsLayoutV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull PageIndicator imagePosIndicator, @NonNull KoloIconView likeBtn,
      @NonNull KoloTextView likeCount, @NonNull KoloTextView likeText,
      @NonNull KoloIconView saveBtn, @NonNull KoloIconView shareBtn,
      @NonNull KoloButtonV2 similarBtn) {
    this.rootView = rootView;
    this.imagePosIndicator = imagePosIndicator;
    this.likeBtn = likeBtn;
    this.likeCount = likeCount;
    this.likeText = likeText;
    this.saveBtn = saveBtn;
    this.shareBtn = shareBtn;
    this.similarBtn = similarBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixedFeedActionsLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the new root gets no layout params from a parent and is left
    // detached; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixedFeedActionsLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit the
    // parent without adding the view; the adding, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.mixed_feed_actions_layout_v2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixedFeedActionsLayoutV2Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break from any check leaves the missing view's id in
    // it for the error below. Checks run in field order and only the first absent view is
    // reported; if like_btn and save_btn were both missing, the message would name like_btn.
    missingId: {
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
      KoloIconView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      KoloIconView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.similar_btn;
      // The lookup's target type comes from the local variable, so a view of another class under
      // similar_btn fails with a ClassCastException rather than a null.
      KoloButtonV2 similarBtn = ViewBindings.findChildViewById(rootView, id);
      if (similarBtn == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type throws a
      // ClassCastException here, even after every child was found.
      return new MixedFeedActionsLayoutV2Binding((ConstraintLayout) rootView, imagePosIndicator,
          likeBtn, likeCount, likeText, saveBtn, shareBtn, similarBtn);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // view rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
