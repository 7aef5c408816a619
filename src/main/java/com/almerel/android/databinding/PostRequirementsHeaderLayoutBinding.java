/*
 * Wraps post_requirements_header_layout, holding its ConstraintLayout root and one
 * LinearLayoutCompat child, postRequirement. With only one required child, bind checks it directly
 * instead of using a labeled block. A missing child throws NullPointerException carrying its
 * resource name.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

/**
 * A view binding class for the layout post_requirements_header_layout.xml.
 */
public final class PostRequirementsHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat postRequirement;

  private PostRequirementsHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat postRequirement) {
    this.rootView = rootView;
    this.postRequirement = postRequirement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostRequirementsHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostRequirementsHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so layout params come from parent; it is then added
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.post_requirements_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostRequirementsHeaderLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.post_requirement;
    // Searches rootView's descendants; rootView itself is not matched.
    LinearLayoutCompat postRequirement = ViewBindings.findChildViewById(rootView, id);
    if (postRequirement == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to ConstraintLayout, so another root type throws ClassCastException.
    return new PostRequirementsHeaderLayoutBinding((ConstraintLayout) rootView, postRequirement);
  }
}
