/*
 * Wraps the mixed_feed_video_post_layout resource and exposes its required children as typed
 * public fields, including a player view, its control view and four nested sub-layout bindings.
 * inflate builds the tree and passes the root to bind. bind finds sixteen ids in a fixed order,
 * wraps the included sub-layouts as it goes and calls the private constructor only when none is
 * missing. Otherwise it throws naming the first absent id. Each field is a final reference into
 * that one tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.NestedScrollableHost;
import com.almerel.android.ui.customeviews.PriceButton;
import com.almerel.android.ui.customeviews.like.LikeView;
import com.almerel.android.videoplayer.player.CustomPlayerView;

public final class MixedFeedVideoPostLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built by MixedFeedActionsLayoutV3Binding.bind from the child with id
   * actions_layout; commentLayout, creatorInfoContainer and postInfoLayout are likewise bindings,
   * not views.
   */
  @NonNull
  public final MixedFeedActionsLayoutV3Binding actionsLayout;

  @NonNull
  public final PostCommentButtonLayoutBinding commentLayout;

  @NonNull
  public final MixedFeedPostCreatorInfoLayoutBinding creatorInfoContainer;

  @NonNull
  public final ImageView imageThumbnail;

  @NonNull
  public final LikeView likeView;

  @NonNull
  public final RecyclerView links;

  @NonNull
  public final NestedScrollableHost linksContainer;

  /**
   * Refers to the ViewStub; after it is inflated it replaces itself in the hierarchy, and the
   * inflated view is the one ViewStub.inflate returns, not this field.
   */
  @NonNull
  public final ViewStub playbackFailedLayout;

  /**
   * The id lookup is typed by the local it is assigned to, so a view with id player_control_view
   * that is not a PlayerControlView throws ClassCastException in bind.
   */
  @NonNull
  public final PlayerControlView playerControlView;

  @NonNull
  public final MixedFeedPostInfoLayoutBinding postInfoLayout;

  @NonNull
  public final PriceButton priceButton;

  /**
   * Unlike links, which is paired with linksContainer, products has no companion
   * NestedScrollableHost field in this binding.
   */
  @NonNull
  public final RecyclerView products;

  @NonNull
  public final KoloTextView relatedProductsLabel;

  @NonNull
  public final KoloTextView remainingTime;

  @NonNull
  public final CustomPlayerView videoView;

  @NonNull
  public final KoloIconView videoVolume;

  /**
   * Private; bind is the only caller and has already rejected any null child before reaching it.
   */
  private MixedFeedVideoPostLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MixedFeedActionsLayoutV3Binding actionsLayout,
      @NonNull PostCommentButtonLayoutBinding commentLayout,
      @NonNull MixedFeedPostCreatorInfoLayoutBinding creatorInfoContainer,
      @NonNull ImageView imageThumbnail, @NonNull LikeView likeView, @NonNull RecyclerView links,
      @NonNull NestedScrollableHost linksContainer, @NonNull ViewStub playbackFailedLayout,
      @NonNull PlayerControlView playerControlView,
      @NonNull MixedFeedPostInfoLayoutBinding postInfoLayout, @NonNull PriceButton priceButton,
      @NonNull RecyclerView products, @NonNull KoloTextView relatedProductsLabel,
      @NonNull KoloTextView remainingTime, @NonNull CustomPlayerView videoView,
      @NonNull KoloIconView videoVolume) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.commentLayout = commentLayout;
    this.creatorInfoContainer = creatorInfoContainer;
    this.imageThumbnail = imageThumbnail;
    this.likeView = likeView;
    this.links = links;
    this.linksContainer = linksContainer;
    this.playbackFailedLayout = playbackFailedLayout;
    this.playerControlView = playerControlView;
    this.postInfoLayout = postInfoLayout;
    this.priceButton = priceButton;
    this.products = products;
    this.relatedProductsLabel = relatedProductsLabel;
    this.remainingTime = remainingTime;
    this.videoView = videoView;
    this.videoVolume = videoVolume;
  }

  /**
   * Returns the root bind received, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is not attached and takes no LayoutParams from a container.
   */
  @NonNull
  public static MixedFeedVideoPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixedFeedVideoPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, which bind needs, rather than
    // parent; parent still provides LayoutParams when non-null.
    View root = inflater.inflate(R.layout.mixed_feed_video_post_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixedFeedVideoPostLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the report: if actions_layout is found but comment_layout is not, id
      // still holds R.id.comment_layout at the break and the message names it.
      id = R.id.actions_layout;
      View actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }
      // The sub-binding is created immediately, so a failure on a later id discards it together
      // with the rest of the partial work.
      MixedFeedActionsLayoutV3Binding binding_actionsLayout = MixedFeedActionsLayoutV3Binding.bind(actionsLayout);

      id = R.id.comment_layout;
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      PostCommentButtonLayoutBinding binding_commentLayout = PostCommentButtonLayoutBinding.bind(commentLayout);

      id = R.id.creator_info_container;
      View creatorInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (creatorInfoContainer == null) {
        break missingId;
      }
      MixedFeedPostCreatorInfoLayoutBinding binding_creatorInfoContainer = MixedFeedPostCreatorInfoLayoutBinding.bind(creatorInfoContainer);

      id = R.id.image_thumbnail;
      ImageView imageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnail == null) {
        break missingId;
      }

      id = R.id.like_view;
      LikeView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.links;
      RecyclerView links = ViewBindings.findChildViewById(rootView, id);
      if (links == null) {
        break missingId;
      }

      id = R.id.links_container;
      NestedScrollableHost linksContainer = ViewBindings.findChildViewById(rootView, id);
      if (linksContainer == null) {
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

      id = R.id.post_info_layout;
      View postInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (postInfoLayout == null) {
        break missingId;
      }
      MixedFeedPostInfoLayoutBinding binding_postInfoLayout = MixedFeedPostInfoLayoutBinding.bind(postInfoLayout);

      id = R.id.price_button;
      PriceButton priceButton = ViewBindings.findChildViewById(rootView, id);
      if (priceButton == null) {
        break missingId;
      }

      id = R.id.products;
      RecyclerView products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      id = R.id.related_products_label;
      KoloTextView relatedProductsLabel = ViewBindings.findChildViewById(rootView, id);
      if (relatedProductsLabel == null) {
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

      // Reached only when all sixteen lookups returned a view; the rootView cast to
      // ConstraintLayout can still throw ClassCastException here.
      return new MixedFeedVideoPostLayoutBinding((ConstraintLayout) rootView, binding_actionsLayout,
          binding_commentLayout, binding_creatorInfoContainer, imageThumbnail, likeView, links,
          linksContainer, playbackFailedLayout, playerControlView, binding_postInfoLayout,
          priceButton, products, relatedProductsLabel, remainingTime, videoView, videoVolume);
    }
    // Only a break leads here; the numeric id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
