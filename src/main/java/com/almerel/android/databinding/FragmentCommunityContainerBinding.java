/*
 * Gives typed access to the views of the fragment_community_container layout, either by inflating
 * that layout or by attaching to a view tree that already exists. Each inflate or bind overload
 * without a component argument supplies DataBindingUtil's default component and delegates to its
 * Object-typed counterpart. That counterpart calls a ViewDataBinding helper with
 * R.layout.fragment_community_container, and the helper returns an instance of this type. The
 * concrete instance then passes the views it located to the protected constructor. Every view
 * field is final and set once, so a binding refers to the same view objects for its whole life.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.almerel.android.R;
import com.almerel.android.dls.search.KoloSearchView;

public abstract class FragmentCommunityContainerBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 communityPager;

  @NonNull
  public final ExtendedFloatingActionButton discussionCreateButton;

  @NonNull
  public final FrameLayout errorScreen;

  /**
   * This field and layoutNoInternetError are the only nullable fields here, because the subclass
   * passes null when the included view is not found in the tree. Check them before use.
   */
  @Nullable
  public final LayoutFeedGenericErrorBinding layoutFeedGenericError;

  @Nullable
  public final LayoutNoInternetBinding layoutNoInternetError;

  @NonNull
  public final KoloSearchView search;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view argument is stored without a null check, so the NonNull annotations hold only if the
   * subclass found every view. The _localFieldCount value is forwarded to ViewDataBinding
   * unchanged.
   */
  protected FragmentCommunityContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 communityPager, ExtendedFloatingActionButton discussionCreateButton,
      FrameLayout errorScreen, LayoutFeedGenericErrorBinding layoutFeedGenericError,
      LayoutNoInternetBinding layoutNoInternetError, KoloSearchView search,
      ShimmerFrameLayout shimmer, TabLayout tabLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityPager = communityPager;
    this.discussionCreateButton = discussionCreateButton;
    this.errorScreen = errorScreen;
    this.layoutFeedGenericError = layoutFeedGenericError;
    this.layoutNoInternetError = layoutNoInternetError;
    this.search = search;
    this.shimmer = shimmer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCommunityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which may be null if none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCommunityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentCommunityContainerBinding>inflateInternal(inflater, R.layout.fragment_community_container, null, false, component);
  }

  @NonNull
  public static FragmentCommunityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default-component delegation as the one-argument form, but keeps the caller's parent
    // and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCommunityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCommunityContainerBinding>inflateInternal(inflater, R.layout.fragment_community_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityContainerBinding bind(@NonNull View view) {
    // For a view tree that was inflated elsewhere from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCommunityContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id tells the library which binding to build for the view. The
    // ViewDataBinding result is then cast to this type.
    return (FragmentCommunityContainerBinding)bind(component, view, R.layout.fragment_community_container);
  }
}
