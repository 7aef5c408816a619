/*
 * Holds typed references to the root ConstraintLayout and seven child views of the after-action
 * sheet layout, with no variables or observation. inflate builds the layout's views and hands the
 * root to bind. bind looks up each required child by id and either builds the binding or throws,
 * naming the first id it could not find. The public fields are final and set only through the
 * private constructor, which only bind calls after every lookup succeeded, so a returned binding
 * never has a null view.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.dls.v2.button.KoloButtonV2;

@SuppressWarnings("unchecked")
public final class AfterActionAnimatedSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloButtonV2 actionCta;

  @NonNull
  public final LottieAnimationView animatedView;

  @NonNull
  public final FrameLayout animationContainer;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final KoloTextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final KoloTextView title;

  /**
   * Reached only from bind, after every lookup has returned a view.
   */
  private AfterActionAnimatedSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloButtonV2 actionCta, @NonNull LottieAnimationView animatedView,
      @NonNull FrameLayout animationContainer, @NonNull ConstraintLayout contentContainer,
      @NonNull KoloTextView desc, @NonNull ImageView image, @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.actionCta = actionCta;
    this.animatedView = animatedView;
    this.animationContainer = animationContainer;
    this.contentContainer = contentContainer;
    this.desc = desc;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterActionAnimatedSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container's layout parameters apply, and the caller
    // attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterActionAnimatedSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches separately, so the parent still supplies layout
    // parameters even when attachToParent is false. attachToParent true requires a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.after_action_animated_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static AfterActionAnimatedSheetLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so when a lookup returns null the variable holds the
      // id that failed. Checks run in this order, so the first missing view is the one reported.
      id = R.id.actionCta;
      // findChildViewById searches the views below rootView for the id.
      KoloButtonV2 actionCta = ViewBindings.findChildViewById(rootView, id);
      if (actionCta == null) {
        break missingId;
      }

      id = R.id.animated_view;
      LottieAnimationView animatedView = ViewBindings.findChildViewById(rootView, id);
      if (animatedView == null) {
        break missingId;
      }

      id = R.id.animation_container;
      FrameLayout animationContainer = ViewBindings.findChildViewById(rootView, id);
      if (animationContainer == null) {
        break missingId;
      }

      id = R.id.content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.desc;
      KoloTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of any other type throws a
      // ClassCastException here.
      return new AfterActionAnimatedSheetLayoutBinding((ConstraintLayout) rootView, actionCta,
          animatedView, animationContainer, contentContainer, desc, image, title);
    }
    // Reached only through a break. For example, if desc is missing after the first four views
    // were found, id is R.id.desc and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
