/*
 * Abstract data-binding base for the category listing screen. It exposes the views as final public
 * fields: the back and search icons, the refreshable category list, and two included layouts,
 * shimmer and error screens, held as their own binding objects. A generated subclass looks the
 * views up and passes them to the protected constructor once. The static inflate and bind
 * overloads all route to ViewDataBinding helpers with this layout id, using the default component
 * when none is given.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;

/**
 * Data-binding base for fragment_category_listing. The category grid of AllCategoriesFragment with its toolbar buttons, pull to refresh, shimmer and error screens.
 */
public abstract class FragmentCategoryListingBinding extends ViewDataBinding {
  @NonNull
  public final KoloIconView backBtn;

  @NonNull
  public final RecyclerView categoriesList;

  /**
   * Held as the included layout's binding rather than a view, so its children are reached through
   * this object. The generated subclass passes null here if the include view is not found.
   */
  @NonNull
  public final LayoutErrorScreensContainerBinding errorScreenContainer;

  @NonNull
  public final SwipeRefreshLayout refreshCategoriesList;

  @NonNull
  public final KoloIconView searchBtn;

  @NonNull
  public final ShimmerAllCategoriesBinding shimmer;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * view arguments come in alphabetical field-name order.
   */
  protected FragmentCategoryListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KoloIconView backBtn, RecyclerView categoriesList, LayoutErrorScreensContainerBinding errorScreenContainer, SwipeRefreshLayout refreshCategoriesList, KoloIconView searchBtn, ShimmerAllCategoriesBinding shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.categoriesList = categoriesList;
    this.errorScreenContainer = errorScreenContainer;
    this.refreshCategoriesList = refreshCategoriesList;
    this.searchBtn = searchBtn;
    this.shimmer = shimmer;
  }

  @NonNull
  public static FragmentCategoryListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root. Without it, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentCategoryListingBinding>inflateInternal(inflater, R.layout.fragment_category_listing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params.
    return ViewDataBinding.<FragmentCategoryListingBinding>inflateInternal(inflater, R.layout.fragment_category_listing, null, false, component);
  }

  public static FragmentCategoryListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryListingBinding bind(@NonNull View view, @Nullable Object component) {
    // Dispatches on the layout id to the generated subclass and casts the result back to this base
    // type.
    return (FragmentCategoryListingBinding)bind(component, view, R.layout.fragment_category_listing);
  }
}
