/*
 * Binds the shimmer placeholder item layout, whose root is a ShimmerFrameLayout, exposing three
 * placeholder views plus the thumbnail container and icon as typed fields. Both inflate overloads
 * funnel into bind, which looks up five children by id in order and either builds the object or
 * throws naming the first absent one.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;

public final class HoRequirementShimmerItemBinding implements ViewBinding {
  /**
   * Returned through getRoot; bind casts the incoming view to ShimmerFrameLayout, so only a layout
   * with that root type can be bound.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View shimmerBudget;

  @NonNull
  public final View shimmerLocation;

  @NonNull
  public final View shimmerTitle;

  @NonNull
  public final RoundedCornerContainer thumbnailContainer;

  @NonNull
  public final KoloIconView thumbnailNone;

  private HoRequirementShimmerItemBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View shimmerBudget, @NonNull View shimmerLocation, @NonNull View shimmerTitle,
      @NonNull RoundedCornerContainer thumbnailContainer, @NonNull KoloIconView thumbnailNone) {
    this.rootView = rootView;
    this.shimmerBudget = shimmerBudget;
    this.shimmerLocation = shimmerLocation;
    this.shimmerTitle = shimmerTitle;
    this.thumbnailContainer = thumbnailContainer;
    this.thumbnailNone = thumbnailNone;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoRequirementShimmerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoRequirementShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent only supplies layout params, and attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.ho_requirement_shimmer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoRequirementShimmerItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, which is reported if that view is missing.
    int id;
    // Lookups run shimmer_budget, shimmer_location, shimmer_title, thumbnail_container, then
    // thumbnail_none, and a null at any step jumps past the constructor. If thumbnail_container is
    // absent, the three shimmer views already found are discarded and id names thumbnail_container
    // in the exception.
    missingId: {
      id = R.id.shimmer_budget;
      View shimmerBudget = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBudget == null) {
        break missingId;
      }

      id = R.id.shimmer_location;
      View shimmerLocation = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLocation == null) {
        break missingId;
      }

      id = R.id.shimmer_title;
      View shimmerTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitle == null) {
        break missingId;
      }

      id = R.id.thumbnail_container;
      RoundedCornerContainer thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      id = R.id.thumbnail_none;
      KoloIconView thumbnailNone = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailNone == null) {
        break missingId;
      }

      return new HoRequirementShimmerItemBinding((ShimmerFrameLayout) rootView, shimmerBudget,
          shimmerLocation, shimmerTitle, thumbnailContainer, thumbnailNone);
    }
    // Reached only by a break from the block above, since the block otherwise returns; the id is
    // converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
