/*
 * Holds the pagination loading row's label and progress views, found by id under a
 * ConstraintLayout root. inflate builds the layout and routes it through bind, which throws
 * NullPointerException naming the first id it cannot find.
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
import com.almerel.android.dls.textview.KoloTextView;

public final class MixedFeedPaginationLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView label;

  @NonNull
  public final ProgressBar progress;

  private MixedFeedPaginationLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView label, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.label = label;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixedFeedPaginationLoadingLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixedFeedPaginationLoadingLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes this call return the layout root rather than
    // parent. The root is added by hand afterwards, so a null parent throws when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.mixed_feed_pagination_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixedFeedPaginationLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block leaves id holding the lookup that failed. For example, if
    // progress is missing, id is R.id.progress and the message names that resource.
    missingId: {
      id = R.id.label;
      KoloTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MixedFeedPaginationLoadingLayoutBinding((ConstraintLayout) rootView, label,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
