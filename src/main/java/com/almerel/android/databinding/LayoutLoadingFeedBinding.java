/*
 * Binds a layout with one required child, a ProgressBar, and exposes its ConstraintLayout root
 * both through getRoot and as the public root field. Because there is only one lookup, bind throws
 * directly instead of breaking out of a labeled block.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class LayoutLoadingFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ConstraintLayout root;

  private LayoutLoadingFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingView, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    // root and rootView are the same view, since bind passes one cast for both.
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view is attached to it on the next line when asked.
    View root = inflater.inflate(R.layout.layout_loading_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingFeedBinding bind(@NonNull View rootView) {
    int id = R.id.loadingView;
    ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
    if (loadingView == null) {
      // Example: if the tree has no loadingView child, the message names it as
      // package:id/loadingView, and the root cast below never runs.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ConstraintLayout root = (ConstraintLayout) rootView;

    return new LayoutLoadingFeedBinding((ConstraintLayout) rootView, loadingView, root);
  }
}
