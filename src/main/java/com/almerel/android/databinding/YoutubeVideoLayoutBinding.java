/*
 * Binds a video screen layout: a back icon, an included layout bound as
 * LottieGenericProgressBinding, and a YouTubePlayerView, all under a root ConstraintLayout.
 * inflate creates the tree and passes it to bind. bind resolves the views in order and wraps the
 * included layout in its own nested binding. The player view is only referenced here; nothing in
 * this class initializes or releases it.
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
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class YoutubeVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloIconView backButton;

  /**
   * A nested binding for the included layout, not a View; its root is the view found under
   * R.id.loader.
   */
  @NonNull
  public final LottieGenericProgressBinding loader;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private YoutubeVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloIconView backButton, @NonNull LottieGenericProgressBinding loader,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.loader = loader;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoutubeVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoutubeVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added as the parent's last child; inflation uses
    // the parent only for layout params.
    View root = inflater.inflate(R.layout.youtube_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoutubeVideoLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.backButton;
      KoloIconView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader's nested bind runs before youtubePlayerView is looked up. So a problem inside
      // the included layout is raised by that bind before a missing player view would be reported.
      LottieGenericProgressBinding binding_loader = LottieGenericProgressBinding.bind(loader);

      id = R.id.youtubePlayerView;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new YoutubeVideoLayoutBinding((ConstraintLayout) rootView, backButton, binding_loader,
          youtubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
