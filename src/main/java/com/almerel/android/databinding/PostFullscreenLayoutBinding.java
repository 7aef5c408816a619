/*
 * Declares the abstract data-binding type for the post_fullscreen_layout layout, with one final
 * field for each view that has an id. Two of those fields are nested bindings for included
 * layouts, and three are ViewStubProxy wrappers for views that are inflated later. Every static
 * factory passes the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the
 * data-binding library picks the concrete subclass whose constructor fills the fields. The fields
 * are set once and never reassigned, so callers may keep them. A view that lives inside a stub can
 * only be reached through its proxy, and only after that stub has been inflated.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.almerel.android.R;
import com.almerel.android.dls.button.toggle.ToggleButton;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.shadow.KoloShadowLayout;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.PriceButton;
import com.almerel.android.ui.customeviews.TruncatingTextView;
import com.almerel.android.ui.customeviews.like.LikeView;
import com.almerel.android.widget.CircleView;

public abstract class PostFullscreenLayoutBinding extends ViewDataBinding {
  /**
   * This is a binding for an included layout, not a View; reach its views through that binding's
   * own fields.
   */
  @NonNull
  public final MixedFeedActionsLayoutBinding actionsLayout;

  @NonNull
  public final KoloIconView back;

  @NonNull
  public final FrameLayout bottomSheetContainer;

  @NonNull
  public final MixedFeedPostCreatorInfoLayoutBinding creatorInfoContainer;

  @NonNull
  public final FrameLayout fullscreenLoader;

  @NonNull
  public final ViewPager2 images;

  /**
   * Wraps a ViewStub, so the view it stands for does not exist until the stub inflates; use
   * isInflated or getViewStub before touching it.
   */
  @NonNull
  public final ViewStubProxy invalidDeeplink;

  @NonNull
  public final LikeView likeview;

  @NonNull
  public final FrameLayout mediaContainer;

  @NonNull
  public final ConstraintLayout mediaContainerRoot;

  @NonNull
  public final KoloIconView options;

  @NonNull
  public final ConstraintLayout postDataContainer;

  @NonNull
  public final TruncatingTextView postDesc;

  @NonNull
  public final KoloTextView postLocation;

  @NonNull
  public final CircleView postLocationDivider;

  @NonNull
  public final KoloTextView postViews;

  @NonNull
  public final PriceButton priceBanner;

  @NonNull
  public final View productDismissView;

  @NonNull
  public final RecyclerView productList;

  /**
   * This is a stub proxy like invalidDeeplink; getBinding returns null until the stub is inflated.
   */
  @NonNull
  public final ViewStubProxy shimmer;

  @NonNull
  public final CoordinatorLayout snackBarContainer;

  @NonNull
  public final ViewStubProxy videoViewstub;

  @NonNull
  public final ToggleButton viewProducts;

  @NonNull
  public final KoloShadowLayout viewProductsRoot;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive in
   * the same alphabetical order in which the fields are declared, so a subclass must pass them in
   * exactly this order.
   */
  protected PostFullscreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MixedFeedActionsLayoutBinding actionsLayout, KoloIconView back,
      FrameLayout bottomSheetContainer, MixedFeedPostCreatorInfoLayoutBinding creatorInfoContainer,
      FrameLayout fullscreenLoader, ViewPager2 images, ViewStubProxy invalidDeeplink,
      LikeView likeview, FrameLayout mediaContainer, ConstraintLayout mediaContainerRoot,
      KoloIconView options, ConstraintLayout postDataContainer, TruncatingTextView postDesc,
      KoloTextView postLocation, CircleView postLocationDivider, KoloTextView postViews,
      PriceButton priceBanner, View productDismissView, RecyclerView productList,
      ViewStubProxy shimmer, CoordinatorLayout snackBarContainer, ViewStubProxy videoViewstub,
      ToggleButton viewProducts, KoloShadowLayout viewProductsRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsLayout = actionsLayout;
    this.back = back;
    this.bottomSheetContainer = bottomSheetContainer;
    this.creatorInfoContainer = creatorInfoContainer;
    this.fullscreenLoader = fullscreenLoader;
    this.images = images;
    this.invalidDeeplink = invalidDeeplink;
    this.likeview = likeview;
    this.mediaContainer = mediaContainer;
    this.mediaContainerRoot = mediaContainerRoot;
    this.options = options;
    this.postDataContainer = postDataContainer;
    this.postDesc = postDesc;
    this.postLocation = postLocation;
    this.postLocationDivider = postLocationDivider;
    this.postViews = postViews;
    this.priceBanner = priceBanner;
    this.productDismissView = productDismissView;
    this.productList = productList;
    this.shimmer = shimmer;
    this.snackBarContainer = snackBarContainer;
    this.videoViewstub = videoViewstub;
    this.viewProducts = viewProducts;
    this.viewProductsRoot = viewProductsRoot;
  }

  /**
   * Uses the component registered through DataBindingUtil, which is null when none was set.
   */
  @NonNull
  public static PostFullscreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostFullscreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params to the new view even if attachToRoot is
    // false; with attachToRoot true the view is also added to root.
    return ViewDataBinding.<PostFullscreenLayoutBinding>inflateInternal(inflater, R.layout.post_fullscreen_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PostFullscreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root view has no layout params until a caller adds it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostFullscreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PostFullscreenLayoutBinding>inflateInternal(inflater, R.layout.post_fullscreen_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated post_fullscreen_layout, since the library looks up
   * the binding by this layout id.
   */
  public static PostFullscreenLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostFullscreenLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the general ViewDataBinding type, so the result is cast to the concrete
    // subclass for this layout.
    return (PostFullscreenLayoutBinding)bind(component, view, R.layout.post_fullscreen_layout);
  }
}
