/*
 * Binds one row of the layout_how_to_get_hired_step_item layout: a ConstraintLayout root holding a
 * count text, a CircleView named count_circle, a dotted DividerView, a title, a description and a
 * RoundedCornerImageView. Every route to an instance goes through bind, which looks up the six
 * children in order and throws on the first gap. Callers filling several rows can therefore rely
 * on all fields being set.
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
import com.almerel.android.dls.divider.DividerView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;
import com.almerel.android.widget.CircleView;

public final class LayoutHowToGetHiredStepItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView count;

  @NonNull
  public final CircleView countCircle;

  @NonNull
  public final DividerView dottedLine;

  @NonNull
  public final KoloTextView itemDesc;

  @NonNull
  public final RoundedCornerImageView itemImage;

  @NonNull
  public final KoloTextView itemTitle;

  private LayoutHowToGetHiredStepItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView count, @NonNull CircleView countCircle,
      @NonNull DividerView dottedLine, @NonNull KoloTextView itemDesc,
      @NonNull RoundedCornerImageView itemImage, @NonNull KoloTextView itemTitle) {
    this.rootView = rootView;
    this.count = count;
    this.countCircle = countCircle;
    this.dottedLine = dottedLine;
    this.itemDesc = itemDesc;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHowToGetHiredStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached row with no parent LayoutParams; the three-argument form takes the
    // container into account.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHowToGetHiredStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds LayoutParams for that container while returning the row
    // root; attaching, if requested, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_how_to_get_hired_step_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHowToGetHiredStepItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids mix styles, with count and dottedLine next to count_circle and item_desc, but each
      // maps to a camelCase field; the error message uses the resource spelling.
      id = R.id.count;
      KoloTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_circle;
      CircleView countCircle = ViewBindings.findChildViewById(rootView, id);
      if (countCircle == null) {
        break missingId;
      }

      id = R.id.dottedLine;
      DividerView dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.item_desc;
      KoloTextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_image;
      RoundedCornerImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_title;
      KoloTextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new LayoutHowToGetHiredStepItemBinding((ConstraintLayout) rootView, count,
          countCircle, dottedLine, itemDesc, itemImage, itemTitle);
    }
    // When item_image is the first missing view, the message ends in id/item_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
