/*
 * Declares typed fields for the views of the fragment_follow_categories layout on top of the data
 * binding base class, plus static factories that inflate or bind that layout. Each overload
 * without a component argument supplies DataBindingUtil's default component and delegates to its
 * deprecated counterpart. That counterpart passes the layout id to ViewDataBinding's
 * inflateInternal or bind. Subclasses supply the located views through the protected constructor,
 * which stores them once in final fields.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;
import com.almerel.android.dls.divider.DividerView;
import com.almerel.android.dls.textview.KoloTextView;

public abstract class FragmentFollowCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView categoriesRv;

  @NonNull
  public final KoloTextView description;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final KoloTextView skipBtn;

  @NonNull
  public final CoordinatorLayout snackBarContainer;

  @NonNull
  public final KoloTextView title;

  @NonNull
  public final DividerView titleDivider;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding. The view
   * arguments are stored as given, with no null checks of their own, so callers must pass the
   * views found in this layout.
   */
  protected FragmentFollowCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, RecyclerView categoriesRv, KoloTextView description,
      MaterialButton doneButton, ShimmerFrameLayout shimmer, KoloTextView skipBtn,
      CoordinatorLayout snackBarContainer, KoloTextView title, DividerView titleDivider,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.categoriesRv = categoriesRv;
    this.description = description;
    this.doneButton = doneButton;
    this.shimmer = shimmer;
    this.skipBtn = skipBtn;
    this.snackBarContainer = snackBarContainer;
    this.title = title;
    this.titleDivider = titleDivider;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentFollowCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form using the default component; attachToRoot decides
    // whether the result is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowCategoriesBinding>inflateInternal(inflater, R.layout.fragment_follow_categories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached to any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowCategoriesBinding>inflateInternal(inflater, R.layout.fragment_follow_categories, null, false, component);
  }

  public static FragmentFollowCategoriesBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows its
    // ViewDataBinding result to this type.
    return (FragmentFollowCategoriesBinding)bind(component, view, R.layout.fragment_follow_categories);
  }
}
