/*
 * Binds the horizontal product list widget: a RecyclerView of products, a title and two view-all
 * text views. inflate builds R.layout.product_list_widget_horizontal_layout and hands it to bind.
 * bind finds products, title, view_all and view_all_grid in that order and throws at the first
 * missing one. The binding only locates the RecyclerView and sets no adapter or layout manager on
 * it, so the caller must configure it before items can show.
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

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public final class ProductListWidgetHorizontalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView products;

  @NonNull
  public final KoloTextView title;

  @NonNull
  public final KoloTextView viewAll;

  @NonNull
  public final KoloTextView viewAllGrid;

  private ProductListWidgetHorizontalLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView products, @NonNull KoloTextView title, @NonNull KoloTextView viewAll,
      @NonNull KoloTextView viewAllGrid) {
    this.rootView = rootView;
    this.products = products;
    this.title = title;
    this.viewAll = viewAll;
    this.viewAllGrid = viewAllGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListWidgetHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListWidgetHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params without attaching, so the root is attached once, by the addView
    // below, when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.product_list_widget_horizontal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListWidgetHorizontalLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so a break reports the first missing child. For
    // example, if view_all is absent, products and title were found and R.id.view_all is reported.
    missingId: {
      id = R.id.products;
      RecyclerView products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_all;
      KoloTextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.view_all_grid;
      KoloTextView viewAllGrid = ViewBindings.findChildViewById(rootView, id);
      if (viewAllGrid == null) {
        break missingId;
      }

      // Both view-all fields are required, so a layout without view_all_grid cannot be bound even
      // if it has view_all. The cast assumes a ConstraintLayout root.
      return new ProductListWidgetHorizontalLayoutBinding((ConstraintLayout) rootView, products,
          title, viewAll, viewAllGrid);
    }
    // Converts the failing id to its package:id/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
