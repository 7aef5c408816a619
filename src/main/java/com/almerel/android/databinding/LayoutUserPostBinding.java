/*
 * Wraps a user post layout whose only bound view is its ConstraintLayout root, so bind only checks
 * the root and casts it.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.R;

public final class LayoutUserPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutUserPostBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; addView below does any attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_user_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserPostBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here, before the cast, with
    // a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new LayoutUserPostBinding((ConstraintLayout) rootView);
  }
}
