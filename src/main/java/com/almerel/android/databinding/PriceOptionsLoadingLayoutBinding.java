/*
 * Plain view binding for price_options_loading_layout, whose root is itself the
 * ShimmerFrameLayout, so getRoot() and pricingOptionsLoading return the same object.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.almerel.android.R;

public final class PriceOptionsLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout pricingOptionsLoading;

  private PriceOptionsLoadingLayoutBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout pricingOptionsLoading) {
    this.rootView = rootView;
    this.pricingOptionsLoading = pricingOptionsLoading;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceOptionsLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceOptionsLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false, but the real parent is still passed so the
    // root gets layout params from it. It is then added by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.price_options_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceOptionsLoadingLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done here, and the cast throws ClassCastException if the view is not a
    // ShimmerFrameLayout.
    ShimmerFrameLayout pricingOptionsLoading = (ShimmerFrameLayout) rootView;

    return new PriceOptionsLoadingLayoutBinding((ShimmerFrameLayout) rootView, pricingOptionsLoading);
  }
}
