/*
 * Binds a feed video nudge layout to typed references. inflate builds the layout's view tree and
 * hands its root to bind. bind looks up seven required children by id and stores them with the
 * root in one immutable holder. Callers can also pass an already inflated root straight to bind.
 * On either path a missing child ends in a NullPointerException that names its id, and a root that
 * is not a ConstraintLayout ends in a ClassCastException.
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
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.dls.v2.button.KoloButtonV2;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;
import com.almerel.android.videoplayer.player.CustomPlayerView;

public final class MixedFeedGenericVidoeNudgeLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloButtonV2 actionButton;

  @NonNull
  public final RoundedCornerImageView imageThumbnail;

  @NonNull
  public final KoloTextView subtitle;

  @NonNull
  public final KoloTextView title;

  @NonNull
  public final CustomPlayerView videoView;

  @NonNull
  public final RoundedCornerContainer videoViewContainer;

  @NonNull
  public final KoloIconView videoVolume;

  /**
   * Private, so instances come only from bind, which passes only lookups that returned non-null.
   */
  private MixedFeedGenericVidoeNudgeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloButtonV2 actionButton, @NonNull RoundedCornerImageView imageThumbnail,
      @NonNull KoloTextView subtitle, @NonNull KoloTextView title, @NonNull CustomPlayerView videoView,
      @NonNull RoundedCornerContainer videoViewContainer, @NonNull KoloIconView videoVolume) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.imageThumbnail = imageThumbnail;
    this.subtitle = subtitle;
    this.title = title;
    this.videoView = videoView;
    this.videoViewContainer = videoViewContainer;
    this.videoVolume = videoVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static MixedFeedGenericVidoeNudgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so a given parent only supplies layout params.
   * addView then attaches the root when asked, and attachToParent true therefore requires a
   * non-null parent.
   */
  @NonNull
  public static MixedFeedGenericVidoeNudgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mixed_feed_generic_vidoe_nudge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order, action button first and video volume last. The first
   * lookup that returns null leaves the labeled block with id still set to that child, so only
   * that one is reported. Example: if title and video_view are both absent, the block exits at
   * title and video_view is never searched.
   */
  @NonNull
  public static MixedFeedGenericVidoeNudgeLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_button;
      KoloButtonV2 actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.image_thumbnail;
      RoundedCornerImageView imageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnail == null) {
        break missingId;
      }

      id = R.id.subtitle;
      KoloTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_view;
      CustomPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_view_container;
      RoundedCornerContainer videoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoViewContainer == null) {
        break missingId;
      }

      id = R.id.video_volume;
      KoloIconView videoVolume = ViewBindings.findChildViewById(rootView, id);
      if (videoVolume == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded, so a root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new MixedFeedGenericVidoeNudgeLayoutBinding((ConstraintLayout) rootView, actionButton,
          imageThumbnail, subtitle, title, videoView, videoViewContainer, videoVolume);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
