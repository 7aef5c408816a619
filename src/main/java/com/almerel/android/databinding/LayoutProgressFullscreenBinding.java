/*
 * Wraps the layout_progress_fullscreen layout, whose root FrameLayout is itself the progress
 * container. No child lookups are done, so bind cannot fail on a missing ID; it fails only on a
 * null view or on a root that is not a FrameLayout.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.R;

public final class LayoutProgressFullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout progressContainer;

  private LayoutProgressFullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout progressContainer) {
    this.rootView = rootView;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_progress_fullscreen, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressFullscreenBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null view would get past the casts
    // below and produce a binding that holds nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // progressContainer is the root itself, so getRoot() and progressContainer return the same
    // object.
    FrameLayout progressContainer = (FrameLayout) rootView;

    return new LayoutProgressFullscreenBinding((FrameLayout) rootView, progressContainer);
  }
}
