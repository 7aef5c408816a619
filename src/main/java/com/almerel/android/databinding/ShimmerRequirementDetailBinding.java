/*
 * Holds typed references to the eleven required child views of a shimmer placeholder under a
 * ShimmerFrameLayout root: three dividers, two rounded image containers and six plain views. Every
 * inflate path goes through bind. bind looks each id up in a fixed order and either builds the
 * binding with all of them or throws for the first one it cannot find. The fields are final and
 * set once in the private constructor, so a binding only exists when every view was found.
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
import com.almerel.android.dls.divider.DividerView;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;

public final class ShimmerRequirementDetailBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final DividerView divider1;

  @NonNull
  public final DividerView divider2;

  @NonNull
  public final DividerView divider3;

  @NonNull
  public final View shimmerBudget1;

  @NonNull
  public final View shimmerBudget2;

  /**
   * Typed as RoundedCornerContainer, so the view under shimmer_image_1 must be that class or a
   * subclass. The lookup's generic result is cast at assignment, and a mismatch fails with
   * ClassCastException during bind rather than returning null.
   */
  @NonNull
  public final RoundedCornerContainer shimmerImage1;

  @NonNull
  public final RoundedCornerContainer shimmerImage2;

  @NonNull
  public final View shimmerLocation1;

  @NonNull
  public final View shimmerLocation2;

  @NonNull
  public final View shimmerPosted;

  @NonNull
  public final View shimmerTitle;

  private ShimmerRequirementDetailBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull DividerView divider1, @NonNull DividerView divider2, @NonNull DividerView divider3,
      @NonNull View shimmerBudget1, @NonNull View shimmerBudget2,
      @NonNull RoundedCornerContainer shimmerImage1,
      @NonNull RoundedCornerContainer shimmerImage2, @NonNull View shimmerLocation1,
      @NonNull View shimmerLocation2, @NonNull View shimmerPosted, @NonNull View shimmerTitle) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.shimmerBudget1 = shimmerBudget1;
    this.shimmerBudget2 = shimmerBudget2;
    this.shimmerImage1 = shimmerImage1;
    this.shimmerImage2 = shimmerImage2;
    this.shimmerLocation1 = shimmerLocation1;
    this.shimmerLocation2 = shimmerLocation2;
    this.shimmerPosted = shimmerPosted;
    this.shimmerTitle = shimmerTitle;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerRequirementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerRequirementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true and a null parent, the
    // addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.shimmer_requirement_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerRequirementDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    // Example: if divider_1 and divider_2 are found but divider_3 is not, the block exits with id
    // equal to R.id.divider_3. The eight later ids are never looked up, and the message names
    // divider_3's resource, so only the first missing view is ever reported.
    missingId: {
      id = R.id.divider_1;
      DividerView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      DividerView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      DividerView divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.shimmer_budget_1;
      View shimmerBudget1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBudget1 == null) {
        break missingId;
      }

      id = R.id.shimmer_budget_2;
      View shimmerBudget2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBudget2 == null) {
        break missingId;
      }

      id = R.id.shimmer_image_1;
      RoundedCornerContainer shimmerImage1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage1 == null) {
        break missingId;
      }

      id = R.id.shimmer_image_2;
      RoundedCornerContainer shimmerImage2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage2 == null) {
        break missingId;
      }

      id = R.id.shimmer_location_1;
      View shimmerLocation1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLocation1 == null) {
        break missingId;
      }

      id = R.id.shimmer_location_2;
      View shimmerLocation2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLocation2 == null) {
        break missingId;
      }

      id = R.id.shimmer_posted;
      View shimmerPosted = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPosted == null) {
        break missingId;
      }

      id = R.id.shimmer_title;
      View shimmerTitle = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ShimmerFrameLayout.
      // The arguments must follow the constructor's parameter order, since several share the type
      // View and a swap would still compile.
      return new ShimmerRequirementDetailBinding((ShimmerFrameLayout) rootView, divider1, divider2,
          divider3, shimmerBudget1, shimmerBudget2, shimmerImage1, shimmerImage2, shimmerLocation1,
          shimmerLocation2, shimmerPosted, shimmerTitle);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message identifies the view by its layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
