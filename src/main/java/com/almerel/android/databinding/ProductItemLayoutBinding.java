/*
 * Binds the product item row layout, exposing discount, icon, price, title and struck-through
 * price text as typed fields. inflate builds R.layout.product_item_layout and hands the tree to
 * bind. bind resolves the five children in the order discount, icon, price, title, struck price
 * and fails on the first one missing. Unlike the grid item, the image child is looked up as
 * product_icon, second in the order, rather than as a thumbnail.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;

public final class ProductItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView productDiscount;

  @NonNull
  public final RoundedCornerImageView productIcon;

  @NonNull
  public final KoloTextView productPrice;

  @NonNull
  public final KoloTextView productTitle;

  @NonNull
  public final KoloTextView strikedProductPrice;

  private ProductItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView productDiscount, @NonNull RoundedCornerImageView productIcon,
      @NonNull KoloTextView productPrice, @NonNull KoloTextView productTitle,
      @NonNull KoloTextView strikedProductPrice) {
    this.rootView = rootView;
    this.productDiscount = productDiscount;
    this.productIcon = productIcon;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
    this.strikedProductPrice = strikedProductPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this step. Attaching happens below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.product_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it names the first missing child.
    // For example, if product_icon and product_price are both absent, only product_icon is
    // reported, because the search stops there.
    missingId: {
      id = R.id.product_discount;
      KoloTextView productDiscount = ViewBindings.findChildViewById(rootView, id);
      if (productDiscount == null) {
        break missingId;
      }

      id = R.id.product_icon;
      RoundedCornerImageView productIcon = ViewBindings.findChildViewById(rootView, id);
      if (productIcon == null) {
        break missingId;
      }

      id = R.id.product_price;
      KoloTextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_title;
      KoloTextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.striked_product_price;
      KoloTextView strikedProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (strikedProductPrice == null) {
        break missingId;
      }

      // The constructor arguments follow the parameter order, not the lookup order. The cast
      // assumes the layout's root is a ConstraintLayout.
      return new ProductItemLayoutBinding((ConstraintLayout) rootView, productDiscount, productIcon,
          productPrice, productTitle, strikedProductPrice);
    }
    // The id is turned into its package:id/entry name so the exception text identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
