/*
 * Describes the products list screen as a data binding rather than a plain view binding. The class
 * is abstract, and every factory routes through ViewDataBinding: inflate goes through
 * inflateInternal, and bind goes through the protected bind that maps a view and layout id to a
 * binding. The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent(), while the
 * deprecated ones take the component explicitly. Two fields, emptyResultsScreen and
 * errorScreenContainer, hold bindings of included layouts rather than views. The rest are the
 * toolbar, location filter, filter chips, results list, shimmer loader and supporting views.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.almerel.android.R;
import com.almerel.android.dls.divider.BasicContentDividerView;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;

public abstract class ProductsListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BasicContentDividerView basicContentDividerView;

  @NonNull
  public final ConstraintLayout changeLocationFilter;

  /**
   * Typed as a binding, so its views are reached through this object's own fields rather than
   * directly.
   */
  @NonNull
  public final SearchEmptyItemBinding emptyResultsScreen;

  @NonNull
  public final LayoutErrorScreensContainerBinding errorScreenContainer;

  @NonNull
  public final RecyclerView filterChipWrapper;

  @NonNull
  public final KoloIconView locationArrowDown;

  /**
   * A ConstraintLayout Barrier only positions other views and draws nothing itself.
   */
  @NonNull
  public final Barrier locationBarrier;

  @NonNull
  public final ConstraintLayout locationFilter;

  @NonNull
  public final KoloIconView locationIcon;

  @NonNull
  public final KoloTextView locationText;

  @NonNull
  public final RecyclerView productsList;

  @NonNull
  public final KoloTextView resultsCount;

  @NonNull
  public final KoloIconView search;

  @NonNull
  public final ShimmerFrameLayout shimmerLoadingScreen;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Unlike the view bindings' bind methods, this constructor performs no null checks; it stores
   * whatever it receives. _localFieldCount is passed to ViewDataBinding, which uses it when
   * tracking observed fields.
   */
  protected ProductsListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BasicContentDividerView basicContentDividerView, ConstraintLayout changeLocationFilter,
      SearchEmptyItemBinding emptyResultsScreen,
      LayoutErrorScreensContainerBinding errorScreenContainer, RecyclerView filterChipWrapper,
      KoloIconView locationArrowDown, Barrier locationBarrier, ConstraintLayout locationFilter,
      KoloIconView locationIcon, KoloTextView locationText, RecyclerView productsList,
      KoloTextView resultsCount, KoloIconView search, ShimmerFrameLayout shimmerLoadingScreen,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicContentDividerView = basicContentDividerView;
    this.changeLocationFilter = changeLocationFilter;
    this.emptyResultsScreen = emptyResultsScreen;
    this.errorScreenContainer = errorScreenContainer;
    this.filterChipWrapper = filterChipWrapper;
    this.locationArrowDown = locationArrowDown;
    this.locationBarrier = locationBarrier;
    this.locationFilter = locationFilter;
    this.locationIcon = locationIcon;
    this.locationText = locationText;
    this.productsList = productsList;
    this.resultsCount = resultsCount;
    this.search = search;
    this.shimmerLoadingScreen = shimmerLoadingScreen;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ProductsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.products_list_fragment with root and attachToRoot as given
    // and returns the binding for the new tree.
    return ViewDataBinding.<ProductsListFragmentBinding>inflateInternal(inflater, R.layout.products_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProductsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the single-argument component overload below, which inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attach set to false, so the root has no parent layout params
    // until the caller adds it.
    return ViewDataBinding.<ProductsListFragmentBinding>inflateInternal(inflater, R.layout.products_list_fragment, null, false, component);
  }

  public static ProductsListFragmentBinding bind(@NonNull View view) {
    // Same default component as the inflate paths, so the binding is created the same way
    // regardless of how the tree was produced.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductsListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind takes the component, the view and this layout id; the
    // cast assumes the result for R.layout.products_list_fragment is this type.
    return (ProductsListFragmentBinding)bind(component, view, R.layout.products_list_fragment);
  }
}
