/*
 * Wraps the chip_group_categories_follow_nudge layout, whose root is a ChipGroup with no child
 * views bound. inflate builds the layout and hands the root to bind, which only checks it for null
 * and casts it.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.almerel.android.R;

public final class ChipGroupCategoriesFollowNudgeBinding implements ViewBinding {
  @NonNull
  private final ChipGroup rootView;

  private ChipGroupCategoriesFollowNudgeBinding(@NonNull ChipGroup rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ChipGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipGroupCategoriesFollowNudgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipGroupCategoriesFollowNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The attach step below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chip_group_categories_follow_nudge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipGroupCategoriesFollowNudgeBinding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException that names the argument. A non-null root
    // that is not a ChipGroup fails at the cast below with a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChipGroupCategoriesFollowNudgeBinding((ChipGroup) rootView);
  }
}
