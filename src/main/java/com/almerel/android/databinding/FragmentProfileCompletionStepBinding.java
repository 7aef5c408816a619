/*
 * Declares the typed handles to the views of the profile completion step layout, together with
 * static entry points that inflate or bind it. The handles cover an app bar and toolbar, a bottom
 * primary button include, a Lottie completion animation, the completion RecyclerView,
 * generic-error and invalid-link includes, a pull-to-refresh container and a shimmer, and each is
 * assigned once in the constructor. Overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(), and every path ends in inflateInternal or bind with
 * R.layout.fragment_profile_completion_step.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.almerel.android.R;
import com.almerel.android.ui.customeviews.refresh.PullToRefreshLayout;

public abstract class FragmentProfileCompletionStepBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BottomPrimaryButtonBinding bottomBtnContainer;

  @NonNull
  public final LottieAnimationView completedAnimation;

  @NonNull
  public final RecyclerView completionList;

  @NonNull
  public final LayoutFeedGenericErrorBinding genericError;

  @NonNull
  public final LayoutInvalidLinkErrorBinding invalidLinkScreen;

  @NonNull
  public final PullToRefreshLayout refreshView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable slots in the subclass. The three include fields
   * are binding objects, so their inner views are reached through them.
   */
  protected FragmentProfileCompletionStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, BottomPrimaryButtonBinding bottomBtnContainer,
      LottieAnimationView completedAnimation, RecyclerView completionList,
      LayoutFeedGenericErrorBinding genericError, LayoutInvalidLinkErrorBinding invalidLinkScreen,
      PullToRefreshLayout refreshView, ShimmerFrameLayout shimmerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomBtnContainer = bottomBtnContainer;
    this.completedAnimation = completedAnimation;
    this.completionList = completionList;
    this.genericError = genericError;
    this.invalidLinkScreen = invalidLinkScreen;
    this.refreshView = refreshView;
    this.shimmerView = shimmerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentProfileCompletionStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and defers to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileCompletionStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentProfileCompletionStepBinding>inflateInternal(inflater, R.layout.fragment_profile_completion_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileCompletionStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileCompletionStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<FragmentProfileCompletionStepBinding>inflateInternal(inflater, R.layout.fragment_profile_completion_step, null, false, component);
  }

  public static FragmentProfileCompletionStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileCompletionStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, with the layout id choosing the binding class.
    return (FragmentProfileCompletionStepBinding)bind(component, view, R.layout.fragment_profile_completion_step);
  }
}
