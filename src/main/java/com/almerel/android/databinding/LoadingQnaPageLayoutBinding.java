/*
 * Binds the loading placeholder for a Q&A page, a FrameLayout root with no children exposed by id.
 * inflate passes the inflated view to bind, which rejects null and casts it to FrameLayout.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.R;

public final class LoadingQnaPageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LoadingQnaPageLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingQnaPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingQnaPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when requested, is done by addView
    // and needs the parent to be non-null.
    View root = inflater.inflate(R.layout.loading_qna_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingQnaPageLayoutBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at run time; this check gives a clear exception naming
    // the argument instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout or the cast throws ClassCastException.
    return new LoadingQnaPageLayoutBinding((FrameLayout) rootView);
  }
}
