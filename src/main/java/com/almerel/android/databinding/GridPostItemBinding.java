/*
 * Holds typed references to the views of grid_post_item, a FrameLayout-rooted card carrying an
 * image, a video player view and several text chips and labels. inflate creates the tree and hands
 * it to bind. bind resolves thirteen children by id in a fixed order and builds the binding only
 * if every one is found. The container field is the root view itself, so getRoot and container
 * return the same FrameLayout. A child that cannot be found stops binding with a
 * NullPointerException naming the first absent id.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;
import com.almerel.android.videoplayer.player.CustomPlayerView;

public final class GridPostItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind passes the same object as container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Same object as rootView: bind assigns it by casting the root, not by searching for it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RoundedCornerImageView imgPost;

  @NonNull
  public final ConstraintLayout imgPostConstraintLayout;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final KoloTextView multiImageChip;

  @NonNull
  public final KoloTextView rate;

  @NonNull
  public final KoloTextView tapOnBar;

  @NonNull
  public final KoloIconView tapOnIcon;

  @NonNull
  public final KoloTextView title;

  @NonNull
  public final KoloTextView videoDurationChip;

  /**
   * Typed as the project's CustomPlayerView, so bind's assignment throws ClassCastException if the
   * view under video_view has another type.
   */
  @NonNull
  public final CustomPlayerView videoView;

  @NonNull
  public final KoloTextView withMaterials;

  /**
   * Private, so instances come only from bind, which checks that every view exists before calling
   * this.
   */
  private GridPostItemBinding(@NonNull FrameLayout rootView, @NonNull CardView cardContainer,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout container,
      @NonNull RoundedCornerImageView imgPost,
      @NonNull ConstraintLayout imgPostConstraintLayout, @NonNull FrameLayout mediaContainer,
      @NonNull KoloTextView multiImageChip, @NonNull KoloTextView rate,
      @NonNull KoloTextView tapOnBar, @NonNull KoloIconView tapOnIcon,
      @NonNull KoloTextView title, @NonNull KoloTextView videoDurationChip,
      @NonNull CustomPlayerView videoView, @NonNull KoloTextView withMaterials) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.imgPost = imgPost;
    this.imgPostConstraintLayout = imgPostConstraintLayout;
    this.mediaContainer = mediaContainer;
    this.multiImageChip = multiImageChip;
    this.rate = rate;
    this.tapOnBar = tapOnBar;
    this.tapOnIcon = tapOnIcon;
    this.title = title;
    this.videoDurationChip = videoDurationChip;
    this.videoView = videoView;
    this.withMaterials = withMaterials;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the FrameLayout root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens through addView below, so bind
    // sees the same root either way. parent has to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.grid_post_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridPostItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the id that failed, which the
    // code after the block turns into the error message.
    missingId: {
      id = R.id.card_container;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root needs no lookup and can never be reported as absent. It is cast directly, so a
      // root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      // Order decides which id is reported when several are absent. For example, if rate and title
      // are both absent, the message names R.id.rate.
      id = R.id.img_post;
      RoundedCornerImageView imgPost = ViewBindings.findChildViewById(rootView, id);
      if (imgPost == null) {
        break missingId;
      }

      id = R.id.img_post_constraint_layout;
      ConstraintLayout imgPostConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgPostConstraintLayout == null) {
        break missingId;
      }

      id = R.id.media_container;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.multi_image_chip;
      KoloTextView multiImageChip = ViewBindings.findChildViewById(rootView, id);
      if (multiImageChip == null) {
        break missingId;
      }

      id = R.id.rate;
      KoloTextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.tap_on_bar;
      KoloTextView tapOnBar = ViewBindings.findChildViewById(rootView, id);
      if (tapOnBar == null) {
        break missingId;
      }

      id = R.id.tap_on_icon;
      KoloIconView tapOnIcon = ViewBindings.findChildViewById(rootView, id);
      if (tapOnIcon == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_duration_chip;
      KoloTextView videoDurationChip = ViewBindings.findChildViewById(rootView, id);
      if (videoDurationChip == null) {
        break missingId;
      }

      id = R.id.video_view;
      CustomPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.with_materials;
      KoloTextView withMaterials = ViewBindings.findChildViewById(rootView, id);
      if (withMaterials == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; rootView is passed as the root and,
      // through container, again as the container field.
      return new GridPostItemBinding((FrameLayout) rootView, cardContainer, constraintLayout,
          container, imgPost, imgPostConstraintLayout, mediaContainer, multiImageChip, rate,
          tapOnBar, tapOnIcon, title, videoDurationChip, videoView, withMaterials);
    }
    // getResourceName converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
