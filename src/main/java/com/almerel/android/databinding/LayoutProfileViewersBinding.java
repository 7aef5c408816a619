/*
 * Binds the layout_profile_viewers layout, a ConstraintLayout root holding two TextViews and a
 * ProgressBar. Inflation and binding follow one path: inflate builds the tree without attaching
 * it, attaches it only on request, then calls bind. bind checks percent, progressBar and viewers
 * in that order and throws a NullPointerException naming the first one it cannot find.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class LayoutProfileViewersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView percent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView viewers;

  private LayoutProfileViewersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView percent, @NonNull ProgressBar progressBar, @NonNull TextView viewers) {
    this.rootView = rootView;
    this.percent = percent;
    this.progressBar = progressBar;
    this.viewers = viewers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileViewersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileViewersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is the layout root and
    // not the parent.
    View root = inflater.inflate(R.layout.layout_profile_viewers, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileViewersBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, which lets the code after the block report exactly
    // which child was absent.
    missingId: {
      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.viewers;
      TextView viewers = ViewBindings.findChildViewById(rootView, id);
      if (viewers == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root has
      // another type.
      return new LayoutProfileViewersBinding((ConstraintLayout) rootView, percent, progressBar,
          viewers);
    }
    // For a missing progressBar, this yields a name of the form package:id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
