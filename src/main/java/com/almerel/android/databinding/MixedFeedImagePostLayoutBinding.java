/*
 * Binds the feed's image post layout: inflate creates the tree and bind gathers its fifteen
 * looked-up children into one holder. Most children are stored directly. Four included sections
 * (actions, comment button, creator info and post info) are found as plain views and passed to
 * their own binding classes' bind, so the holder nests those bindings. bind stops at the first
 * absent child and throws a NullPointerException naming it. A failure inside a nested bind
 * propagates from that class instead.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class MixedFeedImagePostLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included actions section; its own children are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final MixedFeedActionsLayoutV3Binding actionsLayout;

  @NonNull
  public final PostCommentButtonLayoutBinding commentLayout;

  @NonNull
  public final MixedFeedPostCreatorInfoLayoutBinding creatorInfoContainer;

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
  public final RecyclerView links;

  @NonNull
  public final NestedScrollableHost linksContainer;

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

  /**
   * Private, with bind as the only caller, which passes the four nested bindings rather than their
   * root views.
   */
  private MixedFeedImagePostLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MixedFeedActionsLayoutV3Binding actionsLayout,
      @NonNull PostCommentButtonLayoutBinding commentLayout,
      @NonNull MixedFeedPostCreatorInfoLayoutBinding creatorInfoContainer,
      @NonNull ViewPager2 images, @NonNull NestedScrollableHost imagesContainer,
      @NonNull KoloTextView imagesCount, @NonNull PillShapeContainer imagesCountContainer,
      @NonNull LikeView likeView, @NonNull RecyclerView links,
      @NonNull NestedScrollableHost linksContainer,
      @NonNull MixedFeedPostInfoLayoutBinding postInfoLayout, @NonNull PriceButton priceButton,
      @NonNull RecyclerView products, @NonNull NestedScrollableHost productsContainer,
      @NonNull KoloTextView relatedProductsLabel) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.commentLayout = commentLayout;
    this.creatorInfoContainer = creatorInfoContainer;
    this.images = images;
    this.imagesContainer = imagesContainer;
    this.imagesCount = imagesCount;
    this.imagesCountContainer = imagesCountContainer;
    this.likeView = likeView;
    this.links = links;
    this.linksContainer = linksContainer;
    this.postInfoLayout = postInfoLayout;
    this.priceButton = priceButton;
    this.products = products;
    this.productsContainer = productsContainer;
    this.relatedProductsLabel = relatedProductsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixedFeedImagePostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Even with attachToParent true the inflater is told not to attach, so the root gets the
   * parent's layout params without being added. addView then attaches it, which requires parent to
   * be non-null in that case.
   */
  @NonNull
  public static MixedFeedImagePostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mixed_feed_image_post_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order from actions_layout to related_products_label, and id is
   * overwritten before each one. Example: a root lacking both links and products stops at links
   * and reports that resource name, and products is never searched.
   */
  @NonNull
  public static MixedFeedImagePostLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actions_layout;
      View actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }
      // The section is bound right after it is found, so a child missing inside it throws from
      // MixedFeedActionsLayoutV3Binding.bind before any later lookup here runs.
      MixedFeedActionsLayoutV3Binding binding_actionsLayout = MixedFeedActionsLayoutV3Binding.bind(actionsLayout);

      id = R.id.comment_layout;
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      // Same nested pattern as actions_layout: the found view becomes the root passed to the
      // comment button binding's bind.
      PostCommentButtonLayoutBinding binding_commentLayout = PostCommentButtonLayoutBinding.bind(commentLayout);

      id = R.id.creator_info_container;
      View creatorInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (creatorInfoContainer == null) {
        break missingId;
      }
      // Creator info is bound the same way, and its bind reports its own missing children.
      MixedFeedPostCreatorInfoLayoutBinding binding_creatorInfoContainer = MixedFeedPostCreatorInfoLayoutBinding.bind(creatorInfoContainer);

      id = R.id.images;
      // The lookup's generic result is checked against ViewPager2 at this assignment, so a view
      // with this id but another type throws ClassCastException here.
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

      id = R.id.post_info_layout;
      View postInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (postInfoLayout == null) {
        break missingId;
      }
      // Bound partway through the sequence, so a later lookup can still fail after this nested
      // binding exists; it is then dropped along with the rest when the exception is thrown.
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

      // Reached only when every lookup and nested bind succeeded, and the ConstraintLayout cast on
      // the root is the last check.
      return new MixedFeedImagePostLayoutBinding((ConstraintLayout) rootView, binding_actionsLayout,
          binding_commentLayout, binding_creatorInfoContainer, images, imagesContainer, imagesCount,
          imagesCountContainer, likeView, links, linksContainer, binding_postInfoLayout,
          priceButton, products, productsContainer, relatedProductsLabel);
    }
    // The reported name belongs to the last id assigned, which is the child whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
