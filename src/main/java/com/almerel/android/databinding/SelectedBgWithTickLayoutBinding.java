/*
 * Wraps selected_bg_with_tick_layout, whose root RoundedCornerContainer is the only view the
 * binding exposes; there are no child fields. inflate may add the root to the parent, then bind
 * checks the root for null and casts it.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.R;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;

public final class SelectedBgWithTickLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundedCornerContainer rootView;

  private SelectedBgWithTickLayoutBinding(@NonNull RoundedCornerContainer rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundedCornerContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedBgWithTickLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedBgWithTickLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false with the parent keeps its layout params. With attachToParent true, a null
    // parent throws NullPointerException below.
    View root = inflater.inflate(R.layout.selected_bg_with_tick_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedBgWithTickLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails with ClassCastException.
    return new SelectedBgWithTickLayoutBinding((RoundedCornerContainer) rootView);
  }
}
