/*
 * Gives typed access to the selected_category_chip layout, whose root view is itself a Chip. Both
 * inflate methods and direct callers end in bind. bind casts the view and stores it as the only
 * field, and getRoot returns that field.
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

public final class SelectedCategoryChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private SelectedCategoryChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedCategoryChipBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the chip without a parent, so it gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedCategoryChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here with attach set to false lets the inflater size the chip from the
    // parent's layout params. The view is then added by hand on the next lines when attaching is
    // asked for.
    View root = inflater.inflate(R.layout.selected_category_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedCategoryChipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a Chip.
    return new SelectedCategoryChipBinding((Chip) rootView);
  }
}
