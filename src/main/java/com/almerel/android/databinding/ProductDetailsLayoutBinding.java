/*
 * Declares the data-binding class for product_details_layout. Its fields cover three
 * KoloIconViews, a WebView, a shimmer container, seven plain views, a CoordinatorLayout and the
 * bindings of two included layouts. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to inflateInternal or to the static bind with
 * R.layout.product_details_layout. The concrete instance sets every field through the protected
 * constructor.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;

public abstract class ProductDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final KoloIconView back;

  /**
   * Holds the binding of an included layout rather than a view, so the included layout's children
   * are reached through this object.
   */
  @NonNull
  public final LayoutFeedGenericErrorBinding genericErrorScreen;

  @NonNull
  public final LayoutNoInternetBinding noInternetScreen;

  @NonNull
  public final KoloIconView save;

  @NonNull
  public final KoloIconView share;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final View toolbarErrorBg;

  @NonNull
  public final CoordinatorLayout topSnackbarContainer;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final WebView webview;

  protected ProductDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KoloIconView back, LayoutFeedGenericErrorBinding genericErrorScreen,
      LayoutNoInternetBinding noInternetScreen, KoloIconView save, KoloIconView share,
      ShimmerFrameLayout shimmer, View toolbarErrorBg, CoordinatorLayout topSnackbarContainer,
      View view1, View view2, View view3, View view4, View view5, View view6, WebView webview) {
    // _localFieldCount is the number of observable fields the subclass tracks, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.genericErrorScreen = genericErrorScreen;
    this.noInternetScreen = noInternetScreen;
    this.save = save;
    this.share = share;
    this.shimmer = shimmer;
    this.toolbarErrorBg = toolbarErrorBg;
    this.topSnackbarContainer = topSnackbarContainer;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.webview = webview;
  }

  @NonNull
  public static ProductDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the data-binding library maps to
    // it, typed as this class.
    return ViewDataBinding.<ProductDetailsLayoutBinding>inflateInternal(inflater, R.layout.product_details_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ProductDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attach false leaves the root without layout params from a
    // container.
    return ViewDataBinding.<ProductDetailsLayoutBinding>inflateInternal(inflater, R.layout.product_details_layout, null, false, component);
  }

  public static ProductDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout, where the layout id selects the matching
    // binding and the cast assumes it is this type.
    return (ProductDetailsLayoutBinding)bind(component, view, R.layout.product_details_layout);
  }
}
