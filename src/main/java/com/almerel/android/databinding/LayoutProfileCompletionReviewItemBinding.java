/*
 * Wraps the profile completion review item layout, whose only required child is an included layout
 * bound through ReviewListItemLayoutBinding. bind finds that included view by id and hands it to
 * the nested binding's own bind, so this class checks only for the outer item view. The nested
 * binding is kept as a field, so callers reach the review views through item.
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

public final class LayoutProfileCompletionReviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding rather than a View: the included layout's children are reached through this object's
   * own fields.
   */
  @NonNull
  public final ReviewListItemLayoutBinding item;

  private LayoutProfileCompletionReviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReviewListItemLayoutBinding item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileCompletionReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileCompletionReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; a true attachToParent with a null parent
    // makes the addView below fail.
    View root = inflater.inflate(R.layout.layout_profile_completion_review_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileCompletionReviewItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // There is a single lookup, so a missing item view is the only failure this method reports
      // itself.
      id = R.id.item;
      // The item view is kept as a plain View, because its concrete class only matters to the
      // nested binding.
      View item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }
      // The nested bind checks the children inside the included view; any exception it throws
      // passes straight out of this method.
      ReviewListItemLayoutBinding binding_item = ReviewListItemLayoutBinding.bind(item);

      // The root passed in must be a ConstraintLayout, or this cast throws.
      return new LayoutProfileCompletionReviewItemBinding((ConstraintLayout) rootView, binding_item
          );
    }
    // id can only be R.id.item here, and getResourceName renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
