/*
 * Wraps the lottie_generic_progress layout, whose root view is itself the LottieAnimationView, so
 * the binding holds no child references and getRoot returns that animation view directly.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.almerel.android.R;

public final class LottieGenericProgressBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  private LottieGenericProgressBinding(@NonNull LottieAnimationView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieGenericProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LottieGenericProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lottie_generic_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieGenericProgressBinding bind(@NonNull View rootView) {
    // No child lookups happen here, so this null check is the only validation; a root of any other
    // view type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LottieGenericProgressBinding((LottieAnimationView) rootView);
  }
}
