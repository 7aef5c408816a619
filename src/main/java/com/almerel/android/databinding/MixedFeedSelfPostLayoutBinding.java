/*
 * Wraps the view tree of the mixed_feed_self_post_layout resource and exposes its required
 * children as typed public fields. The inflate overloads build the tree with a LayoutInflater and
 * hand its root to bind. bind looks up each child by id in a fixed order and wraps four included
 * sub-layouts in their own binding classes. Only after every lookup succeeds does it call the
 * private constructor. A caller therefore gets either a binding whose fields are all set or an
 * exception naming the first id that was not found, and the object holds nothing beyond these
 * final references.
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
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.NestedScrollableHost;
import com.almerel.android.ui.customeviews.PriceButton;
import com.almerel.android.ui.customeviews.container.PillShapeContainer;
import com.almerel.android.ui.customeviews.like.LikeView;

public final class MixedFeedSelfPostLayoutBinding implements ViewBinding {
  /**
   * Root of the tree under which every other field was found; bind casts it to ConstraintLayout,
   * so a layout whose root has another type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a view: bind passes the child found under actions_layout to
   * MixedFeedActionsLayoutV3Binding.bind, and commentLayout, creatorInfoContainer and
   * postInfoLayout are built the same way from their own ids.
   */
  @NonNull
  public final MixedFeedActionsLayoutV3Binding actionsLayout;

  @NonNull
  public final PostCommentButtonLayoutBinding commentLayout;

  /**
   * Refers to the ViewStub itself; once the stub is inflated it replaces itself in the hierarchy,
   * so this field keeps pointing at the stub and the inflated view is the one returned by
   * ViewStub.inflate. videoViewStub behaves the same way.
   */
  @NonNull
  public final ViewStub createAdBtn;

  @NonNull
  public final MixedFeedPostCreatorInfoLayoutBinding creatorInfoContainer;

  @NonNull
  public final ViewPager2 images;

  /**
   * The three NestedScrollableHost fields are looked up by their own ids, separately from images,
   * links and products, so each host and each inner view must be present on its own for bind to
   * succeed.
   */
  @NonNull
  public final NestedScrollableHost imagesContainer;

  @NonNull
  public final KoloTextView imagesCount;

  @NonNull
  public final PillShapeContainer imagesCountContainer;

  @NonNull
  public final LikeView likeView;

  @NonNull
  public final RecyclerView links;

  @NonNull
  public final NestedScrollableHost linksContainer;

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
  public final KoloTextView relatedProductsLabel;

  @NonNull
  public final ViewStub videoViewStub;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private MixedFeedSelfPostLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MixedFeedActionsLayoutV3Binding actionsLayout,
      @NonNull PostCommentButtonLayoutBinding commentLayout, @NonNull ViewStub createAdBtn,
      @NonNull MixedFeedPostCreatorInfoLayoutBinding creatorInfoContainer,
      @NonNull ViewPager2 images, @NonNull NestedScrollableHost imagesContainer,
      @NonNull KoloTextView imagesCount, @NonNull PillShapeContainer imagesCountContainer,
      @NonNull LikeView likeView, @NonNull RecyclerView links,
      @NonNull NestedScrollableHost linksContainer, @NonNull FrameLayout mediaContainer,
      @NonNull MixedFeedPostInfoLayoutBinding postInfoLayout, @NonNull PriceButton priceButton,
      @NonNull RecyclerView products, @NonNull NestedScrollableHost productsContainer,
      @NonNull KoloTextView relatedProductsLabel, @NonNull ViewStub videoViewStub) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.commentLayout = commentLayout;
    this.createAdBtn = createAdBtn;
    this.creatorInfoContainer = creatorInfoContainer;
    this.images = images;
    this.imagesContainer = imagesContainer;
    this.imagesCount = imagesCount;
    this.imagesCountContainer = imagesCountContainer;
    this.likeView = likeView;
    this.links = links;
    this.linksContainer = linksContainer;
    this.mediaContainer = mediaContainer;
    this.postInfoLayout = postInfoLayout;
    this.priceButton = priceButton;
    this.products = products;
    this.productsContainer = productsContainer;
    this.relatedProductsLabel = relatedProductsLabel;
    this.videoViewStub = videoViewStub;
  }

  /**
   * Returns the same root instance that bind received, already typed as ConstraintLayout, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no LayoutParams from a
   * container; the caller adds it wherever it belongs.
   */
  @NonNull
  public static MixedFeedSelfPostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; passing true with a null parent makes
   * parent.addView throw NullPointerException.
   */
  @NonNull
  public static MixedFeedSelfPostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so the call returns the inflated root
    // rather than parent, while a non-null parent still supplies the root's LayoutParams;
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.mixed_feed_self_post_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById on rootView, and its result is assigned to a
   * typed local, so a view with the right id but the wrong class fails there with
   * ClassCastException rather than the missing-id exception.
   */
  @NonNull
  public static MixedFeedSelfPostLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if actions_layout and comment_layout are
      // found but create_ad_btn is not, id holds R.id.create_ad_btn at the break and the message
      // names that id.
      id = R.id.actions_layout;
      View actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }
      // A sub-binding is built as soon as its child is found, so if a later lookup fails, the
      // sub-bindings already created are discarded along with the partial result.
      MixedFeedActionsLayoutV3Binding binding_actionsLayout = MixedFeedActionsLayoutV3Binding.bind(actionsLayout);

      id = R.id.comment_layout;
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      PostCommentButtonLayoutBinding binding_commentLayout = PostCommentButtonLayoutBinding.bind(commentLayout);

      id = R.id.create_ad_btn;
      ViewStub createAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (createAdBtn == null) {
        break missingId;
      }

      id = R.id.creator_info_container;
      View creatorInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (creatorInfoContainer == null) {
        break missingId;
      }
      MixedFeedPostCreatorInfoLayoutBinding binding_creatorInfoContainer = MixedFeedPostCreatorInfoLayoutBinding.bind(creatorInfoContainer);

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

      id = R.id.related_products_label;
      KoloTextView relatedProductsLabel = ViewBindings.findChildViewById(rootView, id);
      if (relatedProductsLabel == null) {
        break missingId;
      }

      id = R.id.video_view_stub;
      ViewStub videoViewStub = ViewBindings.findChildViewById(rootView, id);
      if (videoViewStub == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the cast of rootView to
      // ConstraintLayout happens here, after the children were already found.
      return new MixedFeedSelfPostLayoutBinding((ConstraintLayout) rootView, binding_actionsLayout,
          binding_commentLayout, createAdBtn, binding_creatorInfoContainer, images,
          imagesContainer, imagesCount, imagesCountContainer, likeView, links, linksContainer,
          mediaContainer, binding_postInfoLayout, priceButton, products, productsContainer,
          relatedProductsLabel, videoViewStub);
    }
    // Reached only through a break, because the block otherwise returns; the numeric id left by
    // the break is turned into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
