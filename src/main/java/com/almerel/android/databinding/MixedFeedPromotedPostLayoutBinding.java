/*
 * Holds typed references into the promoted-post feed item layout, including bindings for the
 * included actions, comment, creator-info and post-info layouts. inflate creates the tree from
 * R.layout.mixed_feed_promoted_post_layout and passes its root to bind, and bind can also wrap a
 * root that already exists. bind looks up each id in a fixed order and wraps each included root in
 * its own binding as soon as it is found. It builds an instance only when every step succeeds, and
 * the first absent id ends the search with a NullPointerException.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.almerel.android.R;
import com.almerel.android.dls.indicator.PageIndicator;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.NestedScrollableHost;
import com.almerel.android.ui.customeviews.PriceButton;
import com.almerel.android.ui.customeviews.container.PillShapeContainer;
import com.almerel.android.ui.customeviews.like.LikeView;

/**
 * Four fields are nested bindings rather than views, so their children are reached through each
 * nested binding's own fields or its getRoot.
 */
public final class MixedFeedPromotedPostLayoutBinding implements ViewBinding {
  /**
   * The ConstraintLayout returned by getRoot; bind requires the layout root to be of this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MixedFeedActionsLayoutV3Binding actionsLayout;

  @NonNull
  public final PostCommentButtonLayoutBinding commentLayout;

  @NonNull
  public final MixedFeedPostCreatorInfoLayoutBinding creatorInfoContainer;

  @NonNull
  public final PageIndicator imagePosIndicatorWithProducts;

  @NonNull
  public final ViewPager2 images;

  @NonNull
  public final NestedScrollableHost imagesContainer;

  @NonNull
  public final KoloTextView imagesCount;

  @NonNull
  public final PillShapeContainer imagesCountContainer;

  @NonNull
  public final LikeView likeView;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final MixedFeedPostInfoLayoutBinding postInfoLayout;

  @NonNull
  public final PriceButton priceButton;

  @NonNull
  public final RecyclerView products;

  @NonNull
  public final NestedScrollableHost productsContainer;

  @NonNull
  public final KoloTextView tapOnBar;

  /**
   * Refers to the stub as found at bind time; inflating it later replaces the stub in its parent,
   * so the inflated video view cannot be reached through this field.
   */
  @NonNull
  public final ViewStub videoViewStub;

  /**
   * Called only by bind, after every lookup and nested bind has returned, so no argument is null.
   */
  private MixedFeedPromotedPostLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MixedFeedActionsLayoutV3Binding actionsLayout,
      @NonNull PostCommentButtonLayoutBinding commentLayout,
      @NonNull MixedFeedPostCreatorInfoLayoutBinding creatorInfoContainer,
      @NonNull PageIndicator imagePosIndicatorWithProducts, @NonNull ViewPager2 images,
      @NonNull NestedScrollableHost imagesContainer, @NonNull KoloTextView imagesCount,
      @NonNull PillShapeContainer imagesCountContainer, @NonNull LikeView likeView,
      @NonNull FrameLayout mediaContainer, @NonNull MixedFeedPostInfoLayoutBinding postInfoLayout,
      @NonNull PriceButton priceButton, @NonNull RecyclerView products,
      @NonNull NestedScrollableHost productsContainer, @NonNull KoloTextView tapOnBar,
      @NonNull ViewStub videoViewStub) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.commentLayout = commentLayout;
    this.creatorInfoContainer = creatorInfoContainer;
    this.imagePosIndicatorWithProducts = imagePosIndicatorWithProducts;
    this.images = images;
    this.imagesContainer = imagesContainer;
    this.imagesCount = imagesCount;
    this.imagesCountContainer = imagesCountContainer;
    this.likeView = likeView;
    this.mediaContainer = mediaContainer;
    this.postInfoLayout = postInfoLayout;
    this.priceButton = priceButton;
    this.products = products;
    this.productsContainer = productsContainer;
    this.tapOnBar = tapOnBar;
    this.videoViewStub = videoViewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to add getRoot to a container.
   */
  @NonNull
  public static MixedFeedPromotedPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixedFeedPromotedPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attachToRoot stays false so the inflated root itself
    // is returned and bound.
    View root = inflater.inflate(R.layout.mixed_feed_promoted_post_layout, parent, false);
    // parent must be non-null when attachToParent is true, and the view is added before bind, so a
    // failing bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast needs a ConstraintLayout root; another root type fails with ClassCastException
   * once every id is found.
   */
  @NonNull
  public static MixedFeedPromotedPostLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the shared error path after this block, with id naming the view
    // that was not found.
    missingId: {
      id = R.id.actions_layout;
      View actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found, so any failure inside the included
      // layout is raised here, before comment_layout or any later id is checked.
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

      // The order of these checks decides which id is reported when several views are missing.
      id = R.id.image_pos_indicator_with_products;
      PageIndicator imagePosIndicatorWithProducts = ViewBindings.findChildViewById(rootView, id);
      if (imagePosIndicatorWithProducts == null) {
        break missingId;
      }

      id = R.id.images;
      ViewPager2 images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.images_container;
      NestedScrollableHost imagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagesContainer == null) {
        break missingId;
      }

      id = R.id.images_count;
      KoloTextView imagesCount = ViewBindings.findChildViewById(rootView, id);
      if (imagesCount == null) {
        break missingId;
      }

      id = R.id.images_count_container;
      PillShapeContainer imagesCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagesCountContainer == null) {
        break missingId;
      }

      id = R.id.like_view;
      LikeView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.media_container;
      FrameLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.post_info_layout;
      View postInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (postInfoLayout == null) {
        break missingId;
      }
      // Bound at once, like the earlier includes, so the contents of post_info_layout are checked
      // before price_button and the remaining ids.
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

      id = R.id.products_container;
      NestedScrollableHost productsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productsContainer == null) {
        break missingId;
      }

      id = R.id.tap_on_bar;
      KoloTextView tapOnBar = ViewBindings.findChildViewById(rootView, id);
      if (tapOnBar == null) {
        break missingId;
      }

      id = R.id.video_view_stub;
      ViewStub videoViewStub = ViewBindings.findChildViewById(rootView, id);
      if (videoViewStub == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups and four nested binds complete; the include
      // parameters receive the binding objects, not the raw included views.
      return new MixedFeedPromotedPostLayoutBinding((ConstraintLayout) rootView,
          binding_actionsLayout, binding_commentLayout, binding_creatorInfoContainer,
          imagePosIndicatorWithProducts, images, imagesContainer, imagesCount, imagesCountContainer,
          likeView, mediaContainer, binding_postInfoLayout, priceButton, products,
          productsContainer, tapOnBar, videoViewStub);
    }
    // Example: if tap_on_bar is missing, every earlier step succeeds, id stays at R.id.tap_on_bar,
    // the message ends with its package:id/tap_on_bar name, and video_view_stub is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller gets a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
