/*
 * Wraps the activity_splash layout, which binding requires to hold one view with the animated_view
 * id under a FrameLayout root. inflate builds the tree unattached, adds it to the parent on
 * request and binds it. bind either returns a binding with both views or throws a
 * NullPointerException naming the missing id.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.almerel.android.R;

/**
 * A [ViewBinding] class for the "activity_splash" layout: the root and the Lottie animation that
 * plays while the next screen is worked out.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animatedView;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animatedView) {
    this.rootView = rootView;
    this.animatedView = animatedView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. With attachToParent true it must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The missing view's id is kept so the error below can name it.
    int id;
    missingId: {
      id = R.id.animated_view;
      // The search covers the root's children, so the animation view must sit below the
      // FrameLayout rather than be the root.
      LottieAnimationView animatedView = ViewBindings.findChildViewById(rootView, id);
      if (animatedView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a FrameLayout.
      return new ActivitySplashBinding((FrameLayout) rootView, animatedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
