/*
 * Wraps the fragment_base_navigation layout and exposes only its ConstraintLayout root. No child
 * views are looked up, so bind fails only on a null view or a root of the wrong type.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.R;

/**
 * A view binding class for the resource {@code R.layout.fragment_base_navigation}.
 */
public final class FragmentBaseNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentBaseNavigationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand only when asked. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_base_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseNavigationBinding bind(@NonNull View rootView) {
    // This explicit check is the only validation, since there are no child lookups to fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root view is a ConstraintLayout.
    return new FragmentBaseNavigationBinding((ConstraintLayout) rootView);
  }
}
