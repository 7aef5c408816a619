/*
 * Holds typed references to the root and the five required views of the animated action sheet: an
 * animation view, title and description texts and two action buttons. inflate builds the view tree
 * and hands it to bind. bind finds each child by id and fails with a NullPointerException that
 * names the first id it could not find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public final class LayoutAnimatedActionSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animatedView;

  @NonNull
  public final KoloTextView description;

  @NonNull
  public final MaterialButton firstAction;

  @NonNull
  public final MaterialButton secondAction;

  @NonNull
  public final KoloTextView title;

  /**
   * Only bind calls this, after every view has been found, so no field is null.
   */
  private LayoutAnimatedActionSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animatedView, @NonNull KoloTextView description,
      @NonNull MaterialButton firstAction, @NonNull MaterialButton secondAction,
      @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.animatedView = animatedView;
    this.description = description;
    this.firstAction = firstAction;
    this.secondAction = secondAction;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAnimatedActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAnimatedActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the parent only supplies layout params, then attaches by hand;
    // when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_animated_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAnimatedActionSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id still holding the id that failed, and the code after the
    // block reports it.
    missingId: {
      id = R.id.animated_view;
      LottieAnimationView animatedView = ViewBindings.findChildViewById(rootView, id);
      if (animatedView == null) {
        break missingId;
      }

      id = R.id.description;
      KoloTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.first_action;
      MaterialButton firstAction = ViewBindings.findChildViewById(rootView, id);
      if (firstAction == null) {
        break missingId;
      }

      id = R.id.second_action;
      MaterialButton secondAction = ViewBindings.findChildViewById(rootView, id);
      if (secondAction == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A layout whose root is not a ConstraintLayout fails here with ClassCastException.
      return new LayoutAnimatedActionSheetBinding((ConstraintLayout) rootView, animatedView,
          description, firstAction, secondAction, title);
    }
    // getResourceName gives the full name, in the form package:id/title, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
