/*
 * Binds R.layout.reference_list_heading_layout, which exposes no child views, so the binding holds
 * only its root ConstraintLayout. inflate builds the tree, optionally attaches it, and passes it
 * to bind, which does no lookups.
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
 * @noinspection all
 */
public final class ReferenceListHeadingLayoutBinding implements ViewBinding {
  /**
   * The only view reference kept, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private ReferenceListHeadingLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferenceListHeadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferenceListHeadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root rather than the parent because attachToRoot is false; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.reference_list_heading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferenceListHeadingLayoutBinding bind(@NonNull View rootView) {
    // Run despite the @NonNull annotation, which does not stop a null at runtime; a null view
    // fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to check, the cast is the only remaining way bind can fail.
    return new ReferenceListHeadingLayoutBinding((ConstraintLayout) rootView);
  }
}
