/*
 * Wraps the layout_filter_chips_unselected layout, which is one Chip and nothing else; bind
 * accepts the root view as is after a null check and a cast, and both inflate overloads end there.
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

public final class LayoutFilterChipsUnselectedBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private LayoutFilterChipsUnselectedBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterChipsUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterChipsUnselectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the Chip as the returned view; when attachToParent is true it is added
    // to parent afterwards, so parent must not be null then.
    View root = inflater.inflate(R.layout.layout_filter_chips_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterChipsUnselectedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Guards against null, which the cast below would let through.
      throw new NullPointerException("rootView");
    }

    return new LayoutFilterChipsUnselectedBinding((Chip) rootView);
  }
}
