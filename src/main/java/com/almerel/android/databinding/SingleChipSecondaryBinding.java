/*
 * Gives typed access to the Chip that forms the whole single_chip_secondary layout. A new instance
 * comes either from inflate, which builds the view and attaches it only on request, or from bind
 * on an existing view. Both paths end in the private constructor holding that one Chip.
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

public final class SingleChipSecondaryBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private SingleChipSecondaryBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleChipSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleChipSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater resolve layout params, while false keeps the view detached
    // until the optional addView below.
    View root = inflater.inflate(R.layout.single_chip_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleChipSecondaryBinding bind(@NonNull View rootView) {
    // An explicit null check makes a null view fail here with the name rootView, rather than later
    // at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SingleChipSecondaryBinding((Chip) rootView);
  }
}
