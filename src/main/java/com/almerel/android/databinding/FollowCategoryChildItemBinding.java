/*
 * Binds the follow_category_child_item layout to five views found by ID beneath its
 * ConstraintLayout root: two RoundedCornerContainer instances, an image view, an icon view and a
 * text view. inflate creates the tree and passes its root to bind. bind looks the views up one by
 * one, builds the binding only when all five exist, and otherwise throws a NullPointerException
 * carrying the first missing ID's resource name. All references are final and fixed at
 * construction.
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
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;

public final class FollowCategoryChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedCornerImageView categoryLogo;

  @NonNull
  public final RoundedCornerContainer categoryLogoContainer;

  @NonNull
  public final RoundedCornerContainer selectedCategoryBg;

  @NonNull
  public final KoloIconView selectedCategoryTick;

  @NonNull
  public final KoloTextView title;

  /**
   * Private, so bind is the only caller, and bind has already ensured that every argument is
   * non-null.
   */
  private FollowCategoryChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedCornerImageView categoryLogo,
      @NonNull RoundedCornerContainer categoryLogoContainer,
      @NonNull RoundedCornerContainer selectedCategoryBg,
      @NonNull KoloIconView selectedCategoryTick, @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.categoryLogo = categoryLogo;
    this.categoryLogoContainer = categoryLogoContainer;
    this.selectedCategoryBg = selectedCategoryBg;
    this.selectedCategoryTick = selectedCategoryTick;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowCategoryChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false so the inflater returns the layout's root rather than parent. That root is added
   * to parent only when attachToParent is true, so a null parent is allowed only when
   * attachToParent is false.
   */
  @NonNull
  public static FollowCategoryChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.follow_category_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowCategoryChildItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // The five lookups run in field order. For example, if both selected_category_tick and title
    // are missing, the break happens with id equal to R.id.selected_category_tick, and that is the
    // ID reported.
    missingId: {
      id = R.id.category_logo;
      RoundedCornerImageView categoryLogo = ViewBindings.findChildViewById(rootView, id);
      if (categoryLogo == null) {
        break missingId;
      }

      id = R.id.category_logo_container;
      RoundedCornerContainer categoryLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryLogoContainer == null) {
        break missingId;
      }

      id = R.id.selected_category_bg;
      RoundedCornerContainer selectedCategoryBg = ViewBindings.findChildViewById(rootView, id);
      if (selectedCategoryBg == null) {
        break missingId;
      }

      id = R.id.selected_category_tick;
      KoloIconView selectedCategoryTick = ViewBindings.findChildViewById(rootView, id);
      if (selectedCategoryTick == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FollowCategoryChildItemBinding((ConstraintLayout) rootView, categoryLogo,
          categoryLogoContainer, selectedCategoryBg, selectedCategoryTick, title);
    }
    // getResourceName converts the stored numeric ID into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
