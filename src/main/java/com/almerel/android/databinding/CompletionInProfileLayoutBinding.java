/*
 * Wraps a layout whose root is a CollapsibleLayout, with no child lookups. inflate creates the
 * layout, and bind checks for null and casts the root.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.R;
import com.almerel.android.ui.customeviews.CollapsibleLayout;

public final class CompletionInProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final CollapsibleLayout rootView;

  private CompletionInProfileLayoutBinding(@NonNull CollapsibleLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CollapsibleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletionInProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletionInProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.completion_in_profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletionInProfileLayoutBinding bind(@NonNull View rootView) {
    // Null is rejected with a named exception before the cast. A non-null view that is not a
    // CollapsibleLayout fails at the cast on the return line with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CompletionInProfileLayoutBinding((CollapsibleLayout) rootView);
  }
}
