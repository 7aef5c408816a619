/*
 * Wraps the profile-complete layout. inflate builds the tree from
 * R.layout.mixed_feed_profile_complete_layout, and bind looks up five required children by ID,
 * throwing on the first one that is absent, before passing them with the root to the private
 * constructor. Unlike the two feed post bindings, the root here is a LinearLayout, and the
 * ConstraintLayout is an inner child exposed as nudgeContainer.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public final class MixedFeedProfileCompleteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final KoloTextView desc;

  @NonNull
  public final ImageView icon;

  /**
   * An inner container, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout nudgeContainer;

  @NonNull
  public final KoloTextView title;

  private MixedFeedProfileCompleteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionBtn, @NonNull KoloTextView desc, @NonNull ImageView icon,
      @NonNull ConstraintLayout nudgeContainer, @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.desc = desc;
    this.icon = icon;
    this.nudgeContainer = nudgeContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixedFeedProfileCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixedFeedProfileCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout's own root, which bind needs.
    // With true the inflater would return the parent instead, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.mixed_feed_profile_complete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixedFeedProfileCompleteLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw below, so the order here decides which missing ID is
    // reported first.
    missingId: {
      id = R.id.actionBtn;
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.desc;
      KoloTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.nudge_container;
      ConstraintLayout nudgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nudgeContainer == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to LinearLayout means a tree whose root is another type fails with
      // ClassCastException rather than the missing-ID error.
      return new MixedFeedProfileCompleteLayoutBinding((LinearLayout) rootView, actionBtn, desc,
          icon, nudgeContainer, title);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
