/*
 * Wraps a layout whose root ConstraintLayout holds one included review list item, and exposes that
 * item as its own nested binding rather than as a plain view. inflate builds the view tree and
 * passes it to bind. bind finds the included child by id and hands the lookup of its inner views
 * to that binding's own bind.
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

public final class WrapedReviewListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReviewListItemLayoutBinding reviewListItem;

  private WrapedReviewListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReviewListItemLayoutBinding reviewListItem) {
    this.rootView = rootView;
    this.reviewListItem = reviewListItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrapedReviewListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrapedReviewListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; when it is true, the root is added below,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.wraped_review_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrapedReviewListItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.review_list_item;
      View reviewListItem = ViewBindings.findChildViewById(rootView, id);
      if (reviewListItem == null) {
        break missingId;
      }
      // This runs only once the child exists; the lookup rules for the inner views belong to the
      // nested bind, not to this method.
      ReviewListItemLayoutBinding binding_reviewListItem = ReviewListItemLayoutBinding.bind(reviewListItem);

      return new WrapedReviewListItemLayoutBinding((ConstraintLayout) rootView,
          binding_reviewListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
