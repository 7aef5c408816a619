/*
 * Holds the image and title views of a related-category card whose root is a MaterialCardView.
 * inflate never attaches through the inflater and always ends in bind, which checks both children
 * by id and stops at the first missing one.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;

public final class RelatedCategoryPagesRvItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RoundedCornerImageView relatedCategoryImage;

  @NonNull
  public final KoloTextView relatedCategoryTitle;

  private RelatedCategoryPagesRvItemBinding(@NonNull MaterialCardView rootView,
      @NonNull RoundedCornerImageView relatedCategoryImage,
      @NonNull KoloTextView relatedCategoryTitle) {
    this.rootView = rootView;
    this.relatedCategoryImage = relatedCategoryImage;
    this.relatedCategoryTitle = relatedCategoryTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedCategoryPagesRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedCategoryPagesRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView, not by the inflater; attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.related_category_pages_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedCategoryPagesRvItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.relatedCategoryImage;
      // The result is cast to RoundedCornerImageView by assignment, so a view of another type
      // under this id throws ClassCastException rather than being treated as missing.
      RoundedCornerImageView relatedCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (relatedCategoryImage == null) {
        break missingId;
      }

      id = R.id.relatedCategoryTitle;
      KoloTextView relatedCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (relatedCategoryTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a MaterialCardView.
      return new RelatedCategoryPagesRvItemBinding((MaterialCardView) rootView,
          relatedCategoryImage, relatedCategoryTitle);
    }
    // Reached only by a break; id then holds the first id that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
