/*
 * Binds the layout_text_feed layout, whose root is a GesturedConstraintLayout holding a back
 * button, a create button, a Lottie animation view, two guidelines, a text view and an included
 * bottom section. The included section is wrapped with LayoutFeedBottomViewBinding.bind and kept
 * as a nested binding, so its children are reached through profile. bind checks the children in
 * field order and throws a NullPointerException naming the first ID that is missing. The root is
 * cast into both rootView and root.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.almerel.android.R;
import com.almerel.android.ui.customeviews.GesturedConstraintLayout;

public final class LayoutTextFeedBinding implements ViewBinding {
  @NonNull
  private final GesturedConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final Button createButton;

  @NonNull
  public final LottieAnimationView gifImageView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Holds the nested binding for the included bottom section rather than its raw root view.
   */
  @NonNull
  public final LayoutFeedBottomViewBinding profile;

  /**
   * This is the same object as rootView, since bind casts the same view into both, so root and
   * getRoot() can be used interchangeably.
   */
  @NonNull
  public final GesturedConstraintLayout root;

  @NonNull
  public final TextView tvText;

  private LayoutTextFeedBinding(@NonNull GesturedConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull Button createButton,
      @NonNull LottieAnimationView gifImageView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull LayoutFeedBottomViewBinding profile,
      @NonNull GesturedConstraintLayout root, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.createButton = createButton;
    this.gifImageView = gifImageView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.profile = profile;
    this.root = root;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public GesturedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, even when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_text_feed, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.createButton;
      Button createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      LottieAnimationView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      // Guideline views are required like any other child; a layout without guideline_end fails at
      // this point.
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.profile;
      // Looked up as a plain View because it is the root of the included layout; the typed binding
      // is built from it on the next line.
      View profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }
      // If the nested bind throws, it does so before tv_text is looked up, and its exception
      // propagates instead of the message built below.
      LayoutFeedBottomViewBinding binding_profile = LayoutFeedBottomViewBinding.bind(profile);

      // No lookup is needed here, so this step cannot break to the error path; it throws
      // ClassCastException if the root is not a GesturedConstraintLayout.
      GesturedConstraintLayout root = (GesturedConstraintLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new LayoutTextFeedBinding((GesturedConstraintLayout) rootView, backButton, createButton,
          gifImageView, guidelineEnd, guidelineStart, binding_profile, root, tvText);
    }
    // Reached only by a break, with id holding the ID that failed; the nested binding's own errors
    // never get here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
