/*
 * Wraps the fragment_action_dialog layout and exposes only its LinearLayout root. No children are
 * looked up, so bind cannot fail because of a missing ID.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.R;

/**
 * A view binding class for the resource {@code R.layout.fragment_action_dialog}.
 */
public final class FragmentActionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentActionDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_action_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActionDialogBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. A null view gives a
    // NullPointerException with the message rootView, instead of a failure at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root view is a LinearLayout.
    return new FragmentActionDialogBinding((LinearLayout) rootView);
  }
}
