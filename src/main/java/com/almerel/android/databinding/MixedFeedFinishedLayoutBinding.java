/*
 * Binds the mixed_feed_finished_layout view, a ConstraintLayout root with a single required text
 * child, label. inflate builds the tree and passes its root to bind, which fails with
 * NullPointerException if label is absent.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public final class MixedFeedFinishedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView label;

  private MixedFeedFinishedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixedFeedFinishedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is built with no parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixedFeedFinishedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching, when asked for, is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mixed_feed_finished_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixedFeedFinishedLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a break always means the label id, so the error names it.
      id = R.id.label;
      KoloTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new MixedFeedFinishedLayoutBinding((ConstraintLayout) rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
