/*
 * Wraps a layout whose root view is itself a Chip, so the binding has no child fields and getRoot
 * returns that Chip; inflate builds the view and hands it to bind, which only checks for null and
 * casts.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.almerel.android.R;

public final class CategoryFollowChipsBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private CategoryFollowChipsBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFollowChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFollowChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; addView attaches it
    // when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.category_follow_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFollowChipsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip makes this cast throw ClassCastException.
    return new CategoryFollowChipsBinding((Chip) rootView);
  }
}
