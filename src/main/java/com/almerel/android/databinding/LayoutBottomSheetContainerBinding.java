/*
 * Wraps a layout whose root FrameLayout is itself the bottom sheet, so bind needs no id lookup and
 * cannot fail on a missing child.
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

public final class LayoutBottomSheetContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomSheet;

  private LayoutBottomSheetContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomSheet) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches by hand; parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetContainerBinding bind(@NonNull View rootView) {
    // Rejects a null root even though the parameter is marked @NonNull, because the annotation is
    // not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bottomSheet and rootView are the same FrameLayout, and a root of any other type throws
    // ClassCastException here.
    FrameLayout bottomSheet = (FrameLayout) rootView;

    return new LayoutBottomSheetContainerBinding((FrameLayout) rootView, bottomSheet);
  }
}
