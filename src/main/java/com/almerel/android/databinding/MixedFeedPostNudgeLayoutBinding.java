/*
 * Wraps the nudge post layout in typed references. inflate builds the tree from
 * R.layout.mixed_feed_post_nudge_layout, and bind resolves sixteen required children by ID before
 * handing them to the private constructor. Four of those children, the actions, comment, creator
 * info and post info layouts, are wrapped in their own binding classes. Each of those bind calls
 * checks that child's subtree in turn, so one call validates the whole nested tree. The lookups
 * run in a fixed order and stop at the first missing view, which bind reports by resource name in
 * a NullPointerException.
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

public final class MixedFeedPostNudgeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding rather than a view; the included view itself is
   * actionsLayout.getRoot().
   */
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

  /**
   * This binding comes from MixedFeedPostInfoLayoutBinding and is built only after that class's
   * bind has found all six of its own required children.
   */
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
   * Holds the ViewStub itself, not what it inflates; the inflated view has to be taken from the
   * stub's inflate call.
   */
  @NonNull
  public final ViewStub videoViewStub;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already passed
   * its null check.
   */
  private MixedFeedPostNudgeLayoutBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static MixedFeedPostNudgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixedFeedPostNudgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent here only supplies layout params. attachToParent true
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.mixed_feed_post_nudge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixedFeedPostNudgeLayoutBinding bind(@NonNull View rootView) {
    // Keeps the ID of the latest lookup so the throw after the block can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.actions_layout;
      // Included layouts are found as plain View because their typing comes from the nested
      // binding built next.
      View actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining outer lookups. If the included layout
      // lacks one of its own children, that bind throws with the child's ID, and the checks below
      // never run.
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
      // MixedFeedPostInfoLayoutBinding.bind also casts this view to ConstraintLayout, so the
      // included layout's root must be one, or a ClassCastException escapes from here.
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
      // The stub is found only while it is still in the tree. Once a ViewStub has been inflated it
      // removes itself from its parent, so binding a tree after that point fails on
      // video_view_stub.
      ViewStub videoViewStub = ViewBindings.findChildViewById(rootView, id);
      if (videoViewStub == null) {
        break missingId;
      }

      // Nested fields receive the binding objects, not the raw views found above, and the root is
      // cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new MixedFeedPostNudgeLayoutBinding((ConstraintLayout) rootView, binding_actionsLayout,
          binding_commentLayout, binding_creatorInfoContainer, imagePosIndicatorWithProducts,
          images, imagesContainer, imagesCount, imagesCountContainer, likeView, mediaContainer,
          binding_postInfoLayout, priceButton, products, productsContainer, tapOnBar,
          videoViewStub);
    }
    // Reached only through a break. getResourceName turns the failing int ID into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
