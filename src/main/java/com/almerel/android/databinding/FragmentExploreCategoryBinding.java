/*
 * Holds typed references to the views of the explore-category layout and offers static ways to
 * create them through the data binding library. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_explore_category. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). The concrete
 * subclass sets the final fields once, through the protected constructor, so callers read them
 * only after a static factory returns.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almerel.android.R;

@SuppressWarnings("unchecked")
public abstract class FragmentExploreCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LayoutFeedGenericErrorBinding genericErrorScreen;

  @NonNull
  public final LayoutInvalidLinkErrorBinding invalidLinkScreen;

  @NonNull
  public final LoadingQnaPageLayoutBinding loadingShimmerScreen;

  @NonNull
  public final LayoutNoInternetBinding noInternetScreen;

  @NonNull
  public final RecyclerView widgetList;

  /**
   * Receives views that a subclass has already located. _localFieldCount goes unchanged to
   * ViewDataBinding, and the subclass passes 0.
   */
  protected FragmentExploreCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout container, LayoutFeedGenericErrorBinding genericErrorScreen,
      LayoutInvalidLinkErrorBinding invalidLinkScreen, LoadingQnaPageLayoutBinding loadingShimmerScreen,
      LayoutNoInternetBinding noInternetScreen, RecyclerView widgetList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.genericErrorScreen = genericErrorScreen;
    this.invalidLinkScreen = invalidLinkScreen;
    this.loadingShimmerScreen = loadingShimmerScreen;
    this.noInternetScreen = noInternetScreen;
    this.widgetList = widgetList;
  }

  @NonNull
  public static FragmentExploreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout in the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExploreCategoryBinding>inflateInternal(inflater, R.layout.fragment_explore_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExploreCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root gets no layout params from a parent
    // and is not added to any view group.
    return ViewDataBinding.<FragmentExploreCategoryBinding>inflateInternal(inflater, R.layout.fragment_explore_category, null, false, component);
  }

  @NonNull
  public static FragmentExploreCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExploreCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_explore_category layout.
    return (FragmentExploreCategoryBinding)bind(component, view, R.layout.fragment_explore_category);
  }
}
