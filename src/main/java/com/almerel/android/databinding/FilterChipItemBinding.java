/*
 * Wraps the filter_chip_item layout, whose root is a KoloChipView, and exposes that one view both
 * through getRoot and through the chipLayout field.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.R;
import com.almerel.android.dls.chips.KoloChipView;

public final class FilterChipItemBinding implements ViewBinding {
  @NonNull
  private final KoloChipView rootView;

  /**
   * Refers to the same object as rootView, since bind passes one cast view for both arguments, so
   * changing it changes the root.
   */
  @NonNull
  public final KoloChipView chipLayout;

  private FilterChipItemBinding(@NonNull KoloChipView rootView, @NonNull KoloChipView chipLayout) {
    this.rootView = rootView;
    this.chipLayout = chipLayout;
  }

  @Override
  @NonNull
  public KoloChipView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_chip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterChipItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a KoloChipView fails here with ClassCastException. No child lookup is
    // needed because the root is the bound view.
    KoloChipView view = (KoloChipView) rootView;

    return new FilterChipItemBinding(view, view);
  }
}
