/*
 * Wraps one inflated feed layout and keeps typed references to its child views, so callers use
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind resolves each required child by id, wraps the nested profile view in its own
 * LayoutFeedBottomViewBinding, and calls the private constructor only after every lookup succeeds.
 * A missing child makes bind throw NullPointerException naming that id, so no field of a built
 * binding is null.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;
import com.almerel.android.dls.button.toggle.ToggleButton;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.shadow.KoloShadowLayout;
import com.almerel.android.ui.customeviews.GesturedConstraintLayout;

public final class LayoutImageFeedBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts one view and passes it both here and to the public root
   * field, so the two are the same object.
   */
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
  public final ViewPager2 imgList;

  @NonNull
  public final FrameLayout imgVideoFrame;

  @NonNull
  public final View productDismissView;

  @NonNull
  public final RecyclerView productList;

  /**
   * A nested binding over the view with id profile rather than a view, so that layout's own
   * children are reached through it.
   */
  @NonNull
  public final LayoutFeedBottomViewBinding profile;

  @NonNull
  public final GesturedConstraintLayout root;

  @NonNull
  public final ToggleButton viewProducts;

  @NonNull
  public final KoloShadowLayout viewProductsRoot;

  private LayoutImageFeedBinding(@NonNull GesturedConstraintLayout rootView,
      @NonNull KoloIconView backButton, @NonNull MaterialButton createButton,
      @NonNull LottieAnimationView gifImageView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ViewPager2 imgList,
      @NonNull FrameLayout imgVideoFrame, @NonNull View productDismissView,
      @NonNull RecyclerView productList, @NonNull LayoutFeedBottomViewBinding profile,
      @NonNull GesturedConstraintLayout root, @NonNull ToggleButton viewProducts,
      @NonNull KoloShadowLayout viewProductsRoot) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.createButton = createButton;
    this.gifImageView = gifImageView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgList = imgList;
    this.imgVideoFrame = imgVideoFrame;
    this.productDismissView = productDismissView;
    this.productList = productList;
    this.profile = profile;
    this.root = root;
    this.viewProducts = viewProducts;
    this.viewProductsRoot = viewProductsRoot;
  }

  @Override
  @NonNull
  public GesturedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent and
    // still return this layout's own root instead of the parent. Attaching is done by hand below
    // when requested.
    View root = inflater.inflate(R.layout.layout_image_feed, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageFeedBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the missing view in id.
    int id;
    missingId: {
      id = R.id.backButton;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      // It returns null when no descendant has the id.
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

      id = R.id.img_list;
      ViewPager2 imgList = ViewBindings.findChildViewById(rootView, id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.img_video_frame;
      FrameLayout imgVideoFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoFrame == null) {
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

      id = R.id.profile;
      View profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }
      // The profile subtree is bound before the remaining lookups run. If a view inside it is
      // missing, that nested bind throws with its own id before view_products is checked.
      LayoutFeedBottomViewBinding binding_profile = LayoutFeedBottomViewBinding.bind(profile);

      // The root is cast rather than looked up, because the child search skips it. A root of
      // another type fails here with ClassCastException.
      GesturedConstraintLayout root = (GesturedConstraintLayout) rootView;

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

      // Reached only when every lookup returned non-null. rootView is cast again for the private
      // field.
      return new LayoutImageFeedBinding((GesturedConstraintLayout) rootView, backButton,
          createButton, gifImageView, guidelineEnd, guidelineStart, imgList, imgVideoFrame,
          productDismissView, productList, binding_profile, root, viewProducts, viewProductsRoot);
    }
    // Example: if no view has R.id.gifImageView, the break leaves id at that value.
    // getResourceName then gives a name of the form package:id/gifImageView, and the exception
    // message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
