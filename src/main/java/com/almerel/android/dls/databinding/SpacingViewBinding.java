/*
 * Wraps the root view of the spacing_view layout so it can be inflated or bound and then returned
 * through getRoot. No child views are looked up here, so binding only checks that the root is
 * non-null and throws a NullPointerException naming rootView otherwise.
 */
package com.almerel.android.dls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.dls.R;

public final class SpacingViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SpacingViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpacingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpacingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the view. Attachment happens only on the next line, when it is requested, so the
    // view is added at most once.
    View root = inflater.inflate(R.layout.spacing_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpacingViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpacingViewBinding(rootView);
  }
}
