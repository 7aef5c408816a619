/*
 * Binds the video_controls_view resource: a ConstraintLayout root holding a pause ImageView and a
 * play ImageView. The root is also exposed as controlsView. The inflate overloads hand the
 * inflated root to bind. bind casts the root, then looks up pauseButton and playButton, and throws
 * naming the first one that is absent.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class VideoControlsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot, because bind takes it from the root instead of
   * from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout controlsView;

  @NonNull
  public final ImageView pauseButton;

  @NonNull
  public final ImageView playButton;

  private VideoControlsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout controlsView, @NonNull ImageView pauseButton,
      @NonNull ImageView playButton) {
    this.rootView = rootView;
    this.controlsView = controlsView;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoControlsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoControlsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies only LayoutParams here; attaching is decided by attachToParent
    // below.
    View root = inflater.inflate(R.layout.video_controls_view, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoControlsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any ID lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is searched.
      ConstraintLayout controlsView = (ConstraintLayout) rootView;

      id = R.id.pauseButton;
      ImageView pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      return new VideoControlsViewBinding((ConstraintLayout) rootView, controlsView, pauseButton,
          playButton);
    }
    // Only pauseButton or playButton can be named here, because the root cast never breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
