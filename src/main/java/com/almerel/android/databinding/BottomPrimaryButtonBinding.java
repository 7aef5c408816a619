/*
 * Binds bottom_primary_button, a FrameLayout root with a single MaterialButton. inflate creates
 * the root, optionally attaches it and calls bind. bind returns the binding only if the button is
 * found, and otherwise throws with the button's resource name.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;

public final class BottomPrimaryButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton bottomBtn;

  private BottomPrimaryButtonBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton bottomBtn) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added explicitly, so bind always receives the
    // FrameLayout; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.bottom_primary_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPrimaryButtonBinding bind(@NonNull View rootView) {
    // Only one child is required, so a plain null check stands in for the labelled block used for
    // multi-view layouts.
    int id = R.id.bottomBtn;
    MaterialButton bottomBtn = ViewBindings.findChildViewById(rootView, id);
    if (bottomBtn == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException unless the root is a FrameLayout.
    return new BottomPrimaryButtonBinding((FrameLayout) rootView, bottomBtn);
  }
}
