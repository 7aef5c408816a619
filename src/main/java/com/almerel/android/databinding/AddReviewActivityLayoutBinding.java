/*
 * Wraps add_review_activity_layout, whose root is a single FrameLayout that also serves as the
 * fragment container. bind looks up no children, so it fails only on a null view or a root of
 * another type.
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

public final class AddReviewActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private AddReviewActivityLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddReviewActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddReviewActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_review_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddReviewActivityLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time. Casting null would succeed and build a binding with
    // null fields, so the check fails early instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fragmentContainer and getRoot() are the same FrameLayout; the cast throws ClassCastException
    // for any other root type.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new AddReviewActivityLayoutBinding((FrameLayout) rootView, fragmentContainer);
  }
}
