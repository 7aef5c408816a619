/*
 * Binds the video_player_layout resource to seven typed child views of a ConstraintLayout root.
 * These are a ProgressBar, the ExoPlayer PlayerControlView, a CustomPlayerView, a PriceButton, a
 * KoloShadowLayout, a KoloIconView and a ToggleButton. The inflate overloads inflate the layout
 * and pass the root to bind. bind looks the seven up in a fixed order and returns a binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first missing ID.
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

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.almerel.android.R;
import com.almerel.android.dls.button.toggle.ToggleButton;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.shadow.KoloShadowLayout;
import com.almerel.android.ui.customeviews.PriceButton;
import com.almerel.android.videoplayer.player.CustomPlayerView;

public final class VideoPlayerLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the only field not found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loader;

  /**
   * Must be an ExoPlayer PlayerControlView in the layout, because bind assigns the found view to
   * this type.
   */
  @NonNull
  public final PlayerControlView playerControlView;

  @NonNull
  public final PriceButton priceBanner;

  /**
   * Looked up under R.id.video_view and held as the app's CustomPlayerView type.
   */
  @NonNull
  public final CustomPlayerView videoView;

  @NonNull
  public final KoloShadowLayout videoViewProductsRoot;

  @NonNull
  public final KoloIconView videoVolume;

  @NonNull
  public final ToggleButton viewProducts;

  private VideoPlayerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar loader,
      @NonNull PlayerControlView playerControlView, @NonNull PriceButton priceBanner,
      @NonNull CustomPlayerView videoView, @NonNull KoloShadowLayout videoViewProductsRoot,
      @NonNull KoloIconView videoVolume, @NonNull ToggleButton viewProducts) {
    this.rootView = rootView;
    this.loader = loader;
    this.playerControlView = playerControlView;
    this.priceBanner = priceBanner;
    this.videoView = videoView;
    this.videoViewProductsRoot = videoViewProductsRoot;
    this.videoVolume = videoVolume;
    this.viewProducts = viewProducts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root. bind needs
    // that root, both to search its children and to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.video_player_layout, parent, false);
    // When true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; after a break it identifies the missing view.
    int id;
    missingId: {
      // Lookups run in the order loader, player_control_view, price_banner, video_view,
      // video_view_products_root, video_volume, view_products. The error always reports the
      // earliest one in that order that is missing.
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.player_control_view;
      PlayerControlView playerControlView = ViewBindings.findChildViewById(rootView, id);
      if (playerControlView == null) {
        break missingId;
      }

      id = R.id.price_banner;
      PriceButton priceBanner = ViewBindings.findChildViewById(rootView, id);
      if (priceBanner == null) {
        break missingId;
      }

      id = R.id.video_view;
      CustomPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_view_products_root;
      KoloShadowLayout videoViewProductsRoot = ViewBindings.findChildViewById(rootView, id);
      if (videoViewProductsRoot == null) {
        break missingId;
      }

      id = R.id.video_volume;
      KoloIconView videoVolume = ViewBindings.findChildViewById(rootView, id);
      if (videoVolume == null) {
        break missingId;
      }

      id = R.id.view_products;
      ToggleButton viewProducts = ViewBindings.findChildViewById(rootView, id);
      if (viewProducts == null) {
        break missingId;
      }

      // All seven lookups succeeded. The root must still be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new VideoPlayerLayoutBinding((ConstraintLayout) rootView, loader, playerControlView,
          priceBanner, videoView, videoViewProductsRoot, videoVolume, viewProducts);
    }
    // For example, if loader through video_view are found but video_view_products_root is not, id
    // is R.id.video_view_products_root, and the two later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
