/*
 * Declares the typed view references for R.layout.fragment_community and the static factories that
 * inflate or bind that layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, called with the fragment_community id.
 * The overloads that take no component read DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated ones that take it. All fields are final and are set once by the protected
 * constructor, which a concrete subclass such as FragmentCommunityBindingImpl calls with views
 * cast from its slot array.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.almerel.android.R;

/**
 * Binding for the fragment_community layout (one community tab: filter chips, the discussion list
 * and its state screens). Written by hand in the generated style; CommunityFragment and
 * ApplyFiltersAction read these views.
 */
public abstract class FragmentCommunityBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout discussionRefresh;

  @NonNull
  public final RecyclerView discussionsList;

  @NonNull
  public final FrameLayout emptyFilterScreen;

  @NonNull
  public final FrameLayout emptyScreen;

  /**
   * A second RecyclerView, kept apart from discussionsList; the two lists are separate fields and
   * nothing here links them.
   */
  @NonNull
  public final RecyclerView filterChipWrapper;

  /**
   * The three layout* fields are bindings of included layouts rather than raw views, so the views
   * inside each include are reached through that binding's own fields.
   */
  @NonNull
  public final LayoutFeedGenericErrorBinding layoutFeedGenericError;

  @NonNull
  public final LayoutChangeLocationBinding layoutLocationError;

  @NonNull
  public final LayoutNoInternetBinding layoutNoInternetError;

  @NonNull
  public final FrameLayout locationChangeScreen;

  @NonNull
  public final FrameLayout noInternetScreen;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * _localFieldCount sizes ViewDataBinding's observable-field tracking, and the Impl passes 0. The
   * parameters are in alphabetical field order, not slot order, so the caller must pass views in
   * exactly this sequence; the Impl does this by reading slot indices out of order.
   */
  protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout discussionRefresh, RecyclerView discussionsList,
      FrameLayout emptyFilterScreen, FrameLayout emptyScreen, RecyclerView filterChipWrapper,
      LayoutFeedGenericErrorBinding layoutFeedGenericError,
      LayoutChangeLocationBinding layoutLocationError,
      LayoutNoInternetBinding layoutNoInternetError, FrameLayout locationChangeScreen,
      FrameLayout noInternetScreen, FrameLayout progressView, ShimmerFrameLayout shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discussionRefresh = discussionRefresh;
    this.discussionsList = discussionsList;
    this.emptyFilterScreen = emptyFilterScreen;
    this.emptyScreen = emptyScreen;
    this.filterChipWrapper = filterChipWrapper;
    this.layoutFeedGenericError = layoutFeedGenericError;
    this.layoutLocationError = layoutLocationError;
    this.layoutNoInternetError = layoutNoInternetError;
    this.locationChangeScreen = locationChangeScreen;
    this.noInternetScreen = noInternetScreen;
    this.progressView = progressView;
    this.shimmer = shimmer;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and the caller must add the returned root view itself, as is standard for
    // LayoutInflater.
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no parent layout
    // parameters until it is added to a container.
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, null, false, component);
  }

  public static FragmentCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id passed here, and the result
    // is then cast to this type.
    return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
  }
}
