/*
 * Gives typed access to the views of the fragment_profile_views layout through one final field per
 * view that has an id, each set once in the constructor. Instances come only from the static
 * inflate and bind methods, which hand the layout resource to the data binding runtime. The
 * runtime builds the generated subclass, and that subclass supplies the views. The overloads
 * without a component use DataBindingUtil's default component and then go to the deprecated
 * variants, which do the work.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;

/**
 * Abstract because the runtime always returns a generated subclass, which gathers the views; this
 * class only exposes them.
 */
public abstract class FragmentProfileViewsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView dateCount;

  @NonNull
  public final TextView daysChip;

  @NonNull
  public final AppCompatImageView downGraphIcon;

  @NonNull
  public final LinearLayout emptyAnalytics;

  @NonNull
  public final TextView fromDate;

  @NonNull
  public final AppCompatImageView graphIcon;

  /**
   * This field holds a nested binding for the included chart layout, so the chart's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutProfileAnalyticsChartBinding layoutProfileChart;

  @NonNull
  public final TextView profileCount;

  @NonNull
  public final AppCompatImageView profileEye;

  @NonNull
  public final TextView profileText;

  @NonNull
  public final KoloIconView profileViewsBack;

  @NonNull
  public final TextView text;

  /**
   * The view parameters are in alphabetical field order, and the subclass must pass the matching
   * slot for each one.
   */
  protected FragmentProfileViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView dateCount, TextView daysChip,
      AppCompatImageView downGraphIcon, LinearLayout emptyAnalytics, TextView fromDate,
      AppCompatImageView graphIcon, LayoutProfileAnalyticsChartBinding layoutProfileChart,
      TextView profileCount, AppCompatImageView profileEye, TextView profileText,
      KoloIconView profileViewsBack, TextView text) {
    // The super call comes first so that the component and root are stored before any field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.dateCount = dateCount;
    this.daysChip = daysChip;
    this.downGraphIcon = downGraphIcon;
    this.emptyAnalytics = emptyAnalytics;
    this.fromDate = fromDate;
    this.graphIcon = graphIcon;
    this.layoutProfileChart = layoutProfileChart;
    this.profileCount = profileCount;
    this.profileEye = profileEye;
    this.profileText = profileText;
    this.profileViewsBack = profileViewsBack;
    this.text = text;
  }

  @NonNull
  public static FragmentProfileViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that any adapters registered with DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_profile_views under the given root and returns
    // the binding the runtime builds.
    return ViewDataBinding.<FragmentProfileViewsBinding>inflateInternal(inflater, R.layout.fragment_profile_views, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileViewsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the inflated tree stays detached.
    return ViewDataBinding.<FragmentProfileViewsBinding>inflateInternal(inflater, R.layout.fragment_profile_views, null, false, component);
  }

  public static FragmentProfileViewsBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentProfileViewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to build; the cast narrows the general
    // ViewDataBinding it returns.
    return (FragmentProfileViewsBinding)bind(component, view, R.layout.fragment_profile_views);
  }
}
