/*
 * Binds the full-screen loading layout, whose root FrameLayout is also the only exposed view, so
 * bind needs no child lookup.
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

public final class FullScreenLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loading;

  private FullScreenLoadingLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; the new root is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.full_screen_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenLoadingLayoutBinding bind(@NonNull View rootView) {
    // Fails with an exception named rootView before the cast when no view is passed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the loading view, so both fields refer to one FrameLayout, and a root
    // that isn't a FrameLayout throws ClassCastException.
    FrameLayout loading = (FrameLayout) rootView;

    return new FullScreenLoadingLayoutBinding((FrameLayout) rootView, loading);
  }
}
