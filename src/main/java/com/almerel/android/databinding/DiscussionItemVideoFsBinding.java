/*
 * Binds R.layout.discussion_item_video_fs, rooted at a RelativeLayout, to a ProgressBar, an
 * ExoPlayer PlayerControlView and a CustomPlayerView. container is the root itself, while the
 * other three views are looked up beneath it by id in the order loadingView, playerControlView,
 * video_view. inflate creates the tree and calls bind. bind either throws naming the first missing
 * id or returns an instance with every field set.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.almerel.android.R;
import com.almerel.android.videoplayer.player.CustomPlayerView;

public final class DiscussionItemVideoFsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field holds the same object as rootView, so container and getRoot() can be used
   * interchangeably.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final PlayerControlView playerControlView;

  @NonNull
  public final CustomPlayerView videoView;

  private DiscussionItemVideoFsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ProgressBar loadingView,
      @NonNull PlayerControlView playerControlView, @NonNull CustomPlayerView videoView) {
    this.rootView = rootView;
    this.container = container;
    this.loadingView = loadingView;
    this.playerControlView = playerControlView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscussionItemVideoFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscussionItemVideoFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attachment happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.discussion_item_video_fs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscussionItemVideoFsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception below can name the missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when every child exists. id is not yet assigned at this point, but
      // no break comes before the first assignment below.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.playerControlView;
      PlayerControlView playerControlView = ViewBindings.findChildViewById(rootView, id);
      if (playerControlView == null) {
        break missingId;
      }

      // The resource id is video_view while the field is videoView, so a missing player view is
      // reported under video_view.
      id = R.id.video_view;
      CustomPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new DiscussionItemVideoFsBinding((RelativeLayout) rootView, container, loadingView,
          playerControlView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
