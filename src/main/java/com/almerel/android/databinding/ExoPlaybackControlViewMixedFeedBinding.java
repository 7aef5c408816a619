/*
 * Binds exo_playback_control_view_mixed_feed, whose ConstraintLayout root holds only a
 * DefaultTimeBar for progress. inflate creates the layout and passes it to bind, which needs that
 * single view and fails with its resource name when it is absent.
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

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.almerel.android.R;

/**
 * Inflates, binds, and attaches the exo_playback_control_view_mixed_feed binding layout.
 */
public final class ExoPlaybackControlViewMixedFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultTimeBar exoProgress;

  private ExoPlaybackControlViewMixedFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlaybackControlViewMixedFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControlViewMixedFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching, when requested, happens through
    // addView.
    View root = inflater.inflate(R.layout.exo_playback_control_view_mixed_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlaybackControlViewMixedFeedBinding bind(@NonNull View rootView) {
    // With one required child, the null check throws directly instead of using a labeled block.
    // The id is ExoPlayer's exo_progress, not an app id.
    int id = com.google.android.exoplayer2.ui.R.id.exo_progress;
    DefaultTimeBar exoProgress = (DefaultTimeBar) ViewBindings.findChildViewById(rootView, id);
    if (exoProgress == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to ConstraintLayout and throws ClassCastException for any other root type.
    return new ExoPlaybackControlViewMixedFeedBinding((ConstraintLayout) rootView, exoProgress);
  }
}
