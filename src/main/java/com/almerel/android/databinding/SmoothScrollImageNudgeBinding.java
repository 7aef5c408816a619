/*
 * Wraps a layout whose root view is itself a RecyclerView and has no child views bound by id, so
 * getRoot is its only accessor. The inflate overloads create the list detached, add it to the
 * parent only when attachToParent is true, and return it through bind. bind only checks for null
 * and casts.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.R;

public final class SmoothScrollImageNudgeBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private SmoothScrollImageNudgeBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SmoothScrollImageNudgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmoothScrollImageNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachment, if any, happens through the
    // addView call that follows.
    View root = inflater.inflate(R.layout.smooth_scroll_image_nudge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmoothScrollImageNudgeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a RecyclerView.
    return new SmoothScrollImageNudgeBinding((RecyclerView) rootView);
  }
}
