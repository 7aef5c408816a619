/*
 * Binding for requirement_layout, whose whole content is a single RequirementsWidget root. There
 * are no child views to look up, and getRoot returns that widget typed as such.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.R;
import com.almerel.android.ui.customeviews.widget.RequirementsWidget;

public final class RequirementLayoutBinding implements ViewBinding {
  @NonNull
  private final RequirementsWidget rootView;

  private RequirementLayoutBinding(@NonNull RequirementsWidget rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RequirementsWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static RequirementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequirementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.requirement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequirementLayoutBinding bind(@NonNull View rootView) {
    // Without child lookups there is no other place to catch a null view, so it is rejected here
    // by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new RequirementLayoutBinding((RequirementsWidget) rootView);
  }
}
