/*
 * Binds the loading placeholder shown for a post list item. Its layout exposes no child views by
 * id, so the binding holds only its SquareConstraintLayout root; inflate feeds straight into bind,
 * which checks for null and casts.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.R;
import com.almerel.android.ui.customeviews.SquareConstraintLayout;

public final class LoadingPostListItemBinding implements ViewBinding {
  @NonNull
  private final SquareConstraintLayout rootView;

  private LoadingPostListItemBinding(@NonNull SquareConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SquareConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingPostListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingPostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_post_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingPostListItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check turns a null argument
    // into an exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are looked up; the only requirement is that the root is a
    // SquareConstraintLayout, else ClassCastException.
    return new LoadingPostListItemBinding((SquareConstraintLayout) rootView);
  }
}
