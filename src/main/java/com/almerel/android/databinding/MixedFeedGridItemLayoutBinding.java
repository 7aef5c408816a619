/*
 * Gives typed access to a grid item's thumbnail and title. inflate creates the layout and passes
 * its root to bind, which finds both children under it and wraps them with the root. A missing
 * child aborts with a NullPointerException that names its id.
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
import com.almerel.android.ui.customeviews.RoundedCornerImageView;

public final class MixedFeedGridItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedCornerImageView thumbnail;

  @NonNull
  public final KoloTextView title;

  private MixedFeedGridItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedCornerImageView thumbnail, @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixedFeedGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only shapes the root's layout params. Attaching happens afterwards through
   * addView when attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static MixedFeedGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mixed_feed_grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The thumbnail is checked before the title, so when both are missing the exception names the
   * thumbnail id.
   */
  @NonNull
  public static MixedFeedGridItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.thumbnail;
      RoundedCornerImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after both lookups succeeded.
      return new MixedFeedGridItemLayoutBinding((ConstraintLayout) rootView, thumbnail, title);
    }
    // Reached only by a break, with id holding the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
