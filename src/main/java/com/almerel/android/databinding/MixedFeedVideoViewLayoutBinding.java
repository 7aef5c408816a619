/*
 * Wraps the mixed_feed_video_view_layout resource and exposes its thumbnail, player, control,
 * remaining-time, volume and playback-failed stub views as typed fields. inflate builds the tree
 * and passes the root to bind. bind looks up the six ids in order and builds the binding only if
 * all are found, otherwise it throws naming the first missing one. Unlike the post layouts, it has
 * no nested sub-bindings.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.videoplayer.player.CustomPlayerView;

public final class MixedFeedVideoViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageThumbnail;

  /**
   * Refers to the stub itself; inflating it replaces it in the hierarchy, and the resulting view
   * comes from ViewStub.inflate, not from this field.
   */
  @NonNull
  public final ViewStub playbackFailedLayout;

  @NonNull
  public final PlayerControlView playerControlView;

  @NonNull
  public final KoloTextView remainingTime;

  /**
   * Assigned from a typed lookup, so a view with id video_view of another class makes bind throw
   * ClassCastException instead of the missing-id exception.
   */
  @NonNull
  public final CustomPlayerView videoView;

  @NonNull
  public final KoloIconView videoVolume;

  /**
   * Private; bind calls it only after every lookup has returned a view.
   */
  private MixedFeedVideoViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageThumbnail, @NonNull ViewStub playbackFailedLayout,
      @NonNull PlayerControlView playerControlView, @NonNull KoloTextView remainingTime,
      @NonNull CustomPlayerView videoView, @NonNull KoloIconView videoVolume) {
    this.rootView = rootView;
    this.imageThumbnail = imageThumbnail;
    this.playbackFailedLayout = playbackFailedLayout;
    this.playerControlView = playerControlView;
    this.remainingTime = remainingTime;
    this.videoView = videoView;
    this.videoVolume = videoVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixedFeedVideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixedFeedVideoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned; parent, if non-null,
    // still sets its LayoutParams.
    View root = inflater.inflate(R.layout.mixed_feed_video_view_layout, parent, false);
    // A true flag with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixedFeedVideoViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // For example, if image_thumbnail and playback_failed_layout are found but
      // player_control_view is not, id holds R.id.player_control_view when the block is left.
      id = R.id.image_thumbnail;
      ImageView imageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnail == null) {
        break missingId;
      }

      id = R.id.playback_failed_layout;
      ViewStub playbackFailedLayout = ViewBindings.findChildViewById(rootView, id);
      if (playbackFailedLayout == null) {
        break missingId;
      }

      id = R.id.player_control_view;
      PlayerControlView playerControlView = ViewBindings.findChildViewById(rootView, id);
      if (playerControlView == null) {
        break missingId;
      }

      id = R.id.remaining_time;
      KoloTextView remainingTime = ViewBindings.findChildViewById(rootView, id);
      if (remainingTime == null) {
        break missingId;
      }

      id = R.id.video_view;
      CustomPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_volume;
      KoloIconView videoVolume = ViewBindings.findChildViewById(rootView, id);
      if (videoVolume == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast, after all six children were
      // found.
      return new MixedFeedVideoViewLayoutBinding((ConstraintLayout) rootView, imageThumbnail,
          playbackFailedLayout, playerControlView, remainingTime, videoView, videoVolume);
    }
    // Reached only by a break; the resource name of the failing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
