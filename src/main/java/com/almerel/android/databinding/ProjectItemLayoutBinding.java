/*
 * Wraps a layout whose root is itself a ProjectCardView and which declares no child ids to look
 * up. bind therefore only checks the view for null and casts it, and getRoot returns that card.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.R;
import com.almerel.android.ui.customeviews.feed.views.ProjectCardView;

public final class ProjectItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ProjectCardView rootView;

  private ProjectItemLayoutBinding(@NonNull ProjectCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProjectCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.project_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectItemLayoutBinding bind(@NonNull View rootView) {
    // Null is rejected with a named exception because, with no id lookups, nothing else would
    // catch it before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    return new ProjectItemLayoutBinding((ProjectCardView) rootView);
  }
}
