/*
 * Wraps the progress loader layout, whose FrameLayout root is the only view it exposes, since it
 * binds no children. The other bindings reach it through bind on an included view, and inflate can
 * also create it on its own.
 */
package com.almerel.android.image_edit_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.image_edit_tool.R;

public final class ProgressLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ProgressLoaderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressLoaderBinding bind(@NonNull View rootView) {
    // Checked explicitly because, with no child lookups, nothing else would reject a null root;
    // casting null succeeds and would be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with a ClassCastException.
    return new ProgressLoaderBinding((FrameLayout) rootView);
  }
}
