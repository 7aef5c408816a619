/*
 * Binds the R.layout.product_item_v3_layout item and exposes discount, price, thumbnail and title
 * as typed fields. inflate creates the tree and passes it to bind, which checks the four children
 * in that order. bind stops with a NullPointerException at the first one missing. The ids here are
 * the short names discount, price and title, not the product_ prefixed ids used by the other
 * product item layouts.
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

public final class ProductItemV3LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView discount;

  @NonNull
  public final KoloTextView price;

  @NonNull
  public final RoundedCornerImageView thumbnail;

  @NonNull
  public final KoloTextView title;

  private ProductItemV3LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView discount, @NonNull KoloTextView price,
      @NonNull RoundedCornerImageView thumbnail, @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.discount = discount;
    this.price = price;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemV3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attachToParent true needs it non-null
    // for addView.
    View root = inflater.inflate(R.layout.product_item_v3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemV3LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, a break reports the first missing child in the order
    // discount, price, thumbnail, title. For example, a layout without price reports R.id.price
    // even if title is also missing.
    missingId: {
      id = R.id.discount;
      KoloTextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.price;
      KoloTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      RoundedCornerImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type fails here rather
      // than in the caller.
      return new ProductItemV3LayoutBinding((ConstraintLayout) rootView, discount, price, thumbnail,
          title);
    }
    // getResourceName expands the failing id to package:id/entry for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
