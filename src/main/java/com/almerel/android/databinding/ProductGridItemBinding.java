/*
 * Wraps the product grid item layout and exposes its root plus five child views as typed fields,
 * so callers skip their own findViewById lookups. Both inflate overloads build the tree from
 * R.layout.product_grid_item and pass it to bind. bind can also be called directly on an existing
 * tree. bind resolves each child by id in a fixed order and throws if any is absent, so a returned
 * binding never holds a null field.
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

public final class ProductGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView productDiscount;

  @NonNull
  public final KoloTextView productPrice;

  @NonNull
  public final KoloTextView productTitle;

  @NonNull
  public final KoloTextView strikedProductPrice;

  @NonNull
  public final RoundedCornerImageView thumbnail;

  private ProductGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView productDiscount, @NonNull KoloTextView productPrice,
      @NonNull KoloTextView productTitle, @NonNull KoloTextView strikedProductPrice,
      @NonNull RoundedCornerImageView thumbnail) {
    this.rootView = rootView;
    this.productDiscount = productDiscount;
    this.productPrice = productPrice;
    this.productTitle = productTitle;
    this.strikedProductPrice = strikedProductPrice;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent while leaving
    // attachment to the next step. When attachToParent is true, parent must be non-null for
    // addView to work.
    View root = inflater.inflate(R.layout.product_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductGridItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so breaking out of this labeled block leaves id
    // naming the first view not found. For example, if product_title is absent, product_discount
    // and product_price were already found and id holds R.id.product_title.
    missingId: {
      id = R.id.product_discount;
      // findChildViewById searches the views beneath rootView, so the root's own id is not matched
      // here.
      KoloTextView productDiscount = ViewBindings.findChildViewById(rootView, id);
      if (productDiscount == null) {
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

      id = R.id.thumbnail;
      RoundedCornerImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ProductGridItemBinding((ConstraintLayout) rootView, productDiscount, productPrice,
          productTitle, strikedProductPrice, thumbnail);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message names the
    // missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
