/*
 * Gives typed access to a row of four action controls, two text views and two icon views, from
 * R.layout.mixed_feed_question_actions_layout. inflate builds the tree and passes it to bind,
 * which looks up each id below the root and either returns a fully filled instance or throws,
 * naming the first id it could not find. MixedFeedQuestionLayoutBinding.bind calls this bind on
 * its included view, so a failure here surfaces while that outer layout is being bound.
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

public final class MixedFeedQuestionActionsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView answerNow;

  @NonNull
  public final KoloIconView followBtn;

  @NonNull
  public final KoloTextView followCount;

  @NonNull
  public final KoloIconView shareBtn;

  private MixedFeedQuestionActionsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView answerNow, @NonNull KoloIconView followBtn,
      @NonNull KoloTextView followCount, @NonNull KoloIconView shareBtn) {
    this.rootView = rootView;
    this.answerNow = answerNow;
    this.followBtn = followBtn;
    this.followCount = followCount;
    this.shareBtn = shareBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixedFeedQuestionActionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixedFeedQuestionActionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so parent only supplies layout params; attaching is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.mixed_feed_question_actions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixedFeedQuestionActionsLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so after a break it holds the view that is missing: for
    // example, if share_btn is absent, the message names share_btn.
    missingId: {
      id = R.id.answer_now;
      KoloTextView answerNow = ViewBindings.findChildViewById(rootView, id);
      if (answerNow == null) {
        break missingId;
      }

      id = R.id.follow_btn;
      KoloIconView followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.follow_count;
      KoloTextView followCount = ViewBindings.findChildViewById(rootView, id);
      if (followCount == null) {
        break missingId;
      }

      id = R.id.share_btn;
      KoloIconView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      // Every child was found by this point; the root must still be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new MixedFeedQuestionActionsLayoutBinding((ConstraintLayout) rootView, answerNow,
          followBtn, followCount, shareBtn);
    }
    // Reached only through a break; the numeric id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
