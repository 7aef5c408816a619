/*
 * Collects the views of a video feed screen: a player, loading and animation views, a product list
 * with its toggle and dismiss area, and two nested bindings for a profile section and playback
 * controls. bind finds each direct view by id. For the two included sections it first finds the
 * container view and then hands it to that section's own bind, so the outer object stores the
 * inner binding objects rather than raw views. Lookups run in a fixed order and the first missing
 * id aborts with a NullPointerException naming it; a failure inside a nested bind propagates from
 * that call instead.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;
import com.almerel.android.dls.button.toggle.ToggleButton;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.shadow.KoloShadowLayout;
import com.almerel.android.ui.customeviews.GesturedConstraintLayout;
import com.almerel.android.videoplayer.player.CustomPlayerView;

@SuppressWarnings("deprecation")
public final class LayoutVideoFeedBinding implements ViewBinding {
  @NonNull
  private final GesturedConstraintLayout rootView;

  @NonNull
  public final KoloIconView backButton;

  @NonNull
  public final MaterialButton createButton;

  @NonNull
  public final LottieAnimationView gifImageView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final FrameLayout imgVideoFrame;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Typed as plain View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View productDismissView;

  @NonNull
  public final RecyclerView productList;

  /**
   * Stores the nested binding object for the profile section rather than the container view found
   * under R.id.profile.
   */
  @NonNull
  public final LayoutFeedBottomViewBinding profile;

  /**
   * Refers to the same object as rootView: bind assigns the cast root to both, which exposes the
   * root through a public field.
   */
  @NonNull
  public final GesturedConstraintLayout root;

  /**
   * Like profile, a nested binding built from the view found under R.id.videoControlsView.
   */
  @NonNull
  public final VideoControlsViewBinding videoControlsView;

  @NonNull
  public final CustomPlayerView videoView;

  @NonNull
  public final ToggleButton viewProducts;

  @NonNull
  public final KoloShadowLayout viewProductsRoot;

  private LayoutVideoFeedBinding(@NonNull GesturedConstraintLayout rootView,
      @NonNull KoloIconView backButton, @NonNull MaterialButton createButton,
      @NonNull LottieAnimationView gifImageView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull FrameLayout imgVideoFrame,
      @NonNull ProgressBar loadingView, @NonNull View productDismissView,
      @NonNull RecyclerView productList, @NonNull LayoutFeedBottomViewBinding profile,
      @NonNull GesturedConstraintLayout root, @NonNull VideoControlsViewBinding videoControlsView,
      @NonNull CustomPlayerView videoView, @NonNull ToggleButton viewProducts,
      @NonNull KoloShadowLayout viewProductsRoot) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.createButton = createButton;
    this.gifImageView = gifImageView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgVideoFrame = imgVideoFrame;
    this.loadingView = loadingView;
    this.productDismissView = productDismissView;
    this.productList = productList;
    this.profile = profile;
    this.root = root;
    this.videoControlsView = videoControlsView;
    this.videoView = videoView;
    this.viewProducts = viewProducts;
    this.viewProductsRoot = viewProductsRoot;
  }

  @Override
  @NonNull
  public GesturedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so bind sees the same inflated tree either way; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoFeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The nested binds run midway, so a missing child inside the profile section is reported
    // before a missing video_view, by the nested binding's own exception, which skips the code
    // after this block.
    missingId: {
      id = R.id.backButton;
      KoloIconView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.createButton;
      MaterialButton createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      LottieAnimationView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.img_video_frame;
      FrameLayout imgVideoFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoFrame == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.product_dismiss_view;
      View productDismissView = ViewBindings.findChildViewById(rootView, id);
      if (productDismissView == null) {
        break missingId;
      }

      id = R.id.product_list;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      // The section container is looked up like any other view before its own bind is called; only
      // a missing container is reported with this method's message.
      id = R.id.profile;
      View profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }
      // Any NullPointerException from the nested bind escapes directly; the break-based reporting
      // covers only the ids this method checks.
      LayoutFeedBottomViewBinding binding_profile = LayoutFeedBottomViewBinding.bind(profile);

      // Cast midway through the lookups, so a root that is not a GesturedConstraintLayout throws
      // ClassCastException before the later views are checked.
      GesturedConstraintLayout root = (GesturedConstraintLayout) rootView;

      id = R.id.videoControlsView;
      View videoControlsView = ViewBindings.findChildViewById(rootView, id);
      if (videoControlsView == null) {
        break missingId;
      }
      // Same steps as the profile section: find the container, then bind its children through the
      // nested class.
      VideoControlsViewBinding binding_videoControlsView = VideoControlsViewBinding.bind(videoControlsView);

      id = R.id.video_view;
      CustomPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view_products;
      ToggleButton viewProducts = ViewBindings.findChildViewById(rootView, id);
      if (viewProducts == null) {
        break missingId;
      }

      id = R.id.view_products_root;
      KoloShadowLayout viewProductsRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewProductsRoot == null) {
        break missingId;
      }

      // The root is cast again for the first argument, and the same object also goes in as root.
      return new LayoutVideoFeedBinding((GesturedConstraintLayout) rootView, backButton,
          createButton, gifImageView, guidelineEnd, guidelineStart, imgVideoFrame, loadingView,
          productDismissView, productList, binding_profile, root, binding_videoControlsView,
          videoView, viewProducts, viewProductsRoot);
    }
    // Resolves the saved id into its resource name; nested binding failures never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
