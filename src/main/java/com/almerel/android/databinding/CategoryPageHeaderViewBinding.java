/*
 * Wraps category_page_header_view: an image, a divider, a KoloButton and five KoloTextView
 * children under a ConstraintLayout root. CategoryPageConatinerLayoutBindingImpl binds it from
 * slot 5 of its mapped views and exposes it as headerView. inflate builds the tree without
 * attaching it, adds it with addView when asked, then calls bind. bind looks up all eight children
 * by id and throws a NullPointerException naming the first one absent.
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
import com.almerel.android.dls.button.KoloButton;
import com.almerel.android.dls.divider.DividerView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;

public final class CategoryPageHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedCornerImageView categoryImage;

  @NonNull
  public final KoloTextView categoryTitle;

  @NonNull
  public final DividerView divider1;

  @NonNull
  public final KoloButton followCategory;

  @NonNull
  public final KoloTextView followersCount;

  @NonNull
  public final KoloTextView followersText;

  @NonNull
  public final KoloTextView postCount;

  @NonNull
  public final KoloTextView postText;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so all eight
   * child fields are non-null.
   */
  private CategoryPageHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedCornerImageView categoryImage, @NonNull KoloTextView categoryTitle,
      @NonNull DividerView divider1, @NonNull KoloButton followCategory,
      @NonNull KoloTextView followersCount, @NonNull KoloTextView followersText,
      @NonNull KoloTextView postCount, @NonNull KoloTextView postText) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.categoryTitle = categoryTitle;
    this.divider1 = divider1;
    this.followCategory = followCategory;
    this.followersCount = followersCount;
    this.followersText = followersText;
    this.postCount = postCount;
    this.postText = postText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryPageHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryPageHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the header the parent's layout params
    // without adding it; the addView below adds it, and a null parent there throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.category_page_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryPageHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups in field order; e.g. if the tree has every child but postText, the first seven
    // succeed, id is left at R.id.postText, and the message names postText.
    missingId: {
      id = R.id.categoryImage;
      RoundedCornerImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.categoryTitle;
      KoloTextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      // divider_1 is also looked up by CategoryPageHeaderShimmerLayoutBinding, so both layouts
      // carry a DividerView under that id.
      id = R.id.divider_1;
      DividerView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.follow_category;
      KoloButton followCategory = ViewBindings.findChildViewById(rootView, id);
      if (followCategory == null) {
        break missingId;
      }

      id = R.id.followersCount;
      KoloTextView followersCount = ViewBindings.findChildViewById(rootView, id);
      if (followersCount == null) {
        break missingId;
      }

      id = R.id.followersText;
      KoloTextView followersText = ViewBindings.findChildViewById(rootView, id);
      if (followersText == null) {
        break missingId;
      }

      id = R.id.postCount;
      KoloTextView postCount = ViewBindings.findChildViewById(rootView, id);
      if (postCount == null) {
        break missingId;
      }

      id = R.id.postText;
      KoloTextView postText = ViewBindings.findChildViewById(rootView, id);
      if (postText == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new CategoryPageHeaderViewBinding((ConstraintLayout) rootView, categoryImage,
          categoryTitle, divider1, followCategory, followersCount, followersText, postCount,
          postText);
    }
    // getResourceName resolves the id to its name; an id these resources do not know throws
    // Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
