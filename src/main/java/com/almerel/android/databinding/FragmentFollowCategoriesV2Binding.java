/*
 * Declares typed fields for the fragment_follow_categories_v2 layout on the data binding base
 * class. The categories area is held as a nested AllCategoriesWidgetLayoutBinding rather than a
 * plain view. Factory overloads without a component fill in DataBindingUtil's default component
 * and delegate to the deprecated overloads, which pass this layout id to ViewDataBinding's
 * inflateInternal or bind. Subclasses hand the resolved views and the nested binding to the
 * protected constructor, which stores each once.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public abstract class FragmentFollowCategoriesV2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * A binding of the included categories section, not a view; children of that section are reached
   * through this nested binding.
   */
  @NonNull
  public final AllCategoriesWidgetLayoutBinding categoriesLayout;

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
  public final Toolbar toolbar;

  /**
   * The first three arguments go unchanged to ViewDataBinding; the rest are stored as passed.
   */
  protected FragmentFollowCategoriesV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, AllCategoriesWidgetLayoutBinding categoriesLayout,
      MaterialButton doneButton, ShimmerFrameLayout shimmer, KoloTextView skipBtn,
      CoordinatorLayout snackBarContainer, KoloTextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.categoriesLayout = categoriesLayout;
    this.doneButton = doneButton;
    this.shimmer = shimmer;
    this.skipBtn = skipBtn;
    this.snackBarContainer = snackBarContainer;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentFollowCategoriesV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component; attachToRoot decides whether the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowCategoriesV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowCategoriesV2Binding>inflateInternal(inflater, R.layout.fragment_follow_categories_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowCategoriesV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFollowCategoriesV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowCategoriesV2Binding>inflateInternal(inflater, R.layout.fragment_follow_categories_v2, null, false, component);
  }

  public static FragmentFollowCategoriesV2Binding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowCategoriesV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base class bind result, looked up by this layout id, to this type.
    return (FragmentFollowCategoriesV2Binding)bind(component, view, R.layout.fragment_follow_categories_v2);
  }
}
