/*
 * View binding for a layout whose root is a DropDownMenuView and which has no bound children.
 * inflate() creates the view and then bind() wraps it, so getRoot() returns that DropDownMenuView.
 */
package com.almerel.android.dls.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.dls.R;
import com.almerel.android.dls.menu.DropDownMenuView;

public final class BaseDropMenuViewBinding implements ViewBinding {
  @NonNull
  private final DropDownMenuView rootView;

  private BaseDropMenuViewBinding(@NonNull DropDownMenuView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DropDownMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDropMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDropMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root with parent's layout
    // params while still returning the root itself. Attaching afterwards requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.base_drop_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDropMenuViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a DropDownMenuView.
    return new BaseDropMenuViewBinding((DropDownMenuView) rootView);
  }
}
