/*
 * Gives typed access to the views of the fragment_complete_profile layout, either by inflating it
 * or by binding an existing tree. Overloads without a component supply DataBindingUtil's default
 * component and forward to the deprecated Object-typed forms. Those forms call ViewDataBinding
 * helpers with R.layout.fragment_complete_profile. The resulting instance passes the located views
 * to the protected constructor, which stores each in a final field. Two fields are include
 * bindings marked NonNull, while invalidLinkScreen is the only nullable field.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.almerel.android.R;
import com.almerel.android.ui.customeviews.refresh.PullToRefreshLayout;

public abstract class FragmentCompleteProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * An include binding marked NonNull, so the layout is expected to always contain this include.
   */
  @NonNull
  public final BottomPrimaryButtonBinding bottomBtnContainer;

  @NonNull
  public final RecyclerView completionList;

  /**
   * Unlike the nullable generic error fields of the other bindings, this one is marked NonNull
   * here.
   */
  @NonNull
  public final LayoutFeedGenericErrorBinding genericError;

  /**
   * The only nullable field, so callers must check it before use.
   */
  @Nullable
  public final LayoutInvalidLinkErrorBinding invalidLinkScreen;

  @NonNull
  public final PullToRefreshLayout refreshView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Every argument is stored as given, with no null check. The NonNull annotations therefore
   * depend on the caller's view lookup.
   */
  protected FragmentCompleteProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, BottomPrimaryButtonBinding bottomBtnContainer,
      RecyclerView completionList, LayoutFeedGenericErrorBinding genericError,
      LayoutInvalidLinkErrorBinding invalidLinkScreen, PullToRefreshLayout refreshView,
      ShimmerFrameLayout shimmerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bottomBtnContainer = bottomBtnContainer;
    this.completionList = completionList;
    this.genericError = genericError;
    this.invalidLinkScreen = invalidLinkScreen;
    this.refreshView = refreshView;
    this.shimmerView = shimmerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent, so the caller must attach it.
    return ViewDataBinding.<FragmentCompleteProfileBinding>inflateInternal(inflater, R.layout.fragment_complete_profile, null, false, component);
  }

  @NonNull
  public static FragmentCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentCompleteProfileBinding>inflateInternal(inflater, R.layout.fragment_complete_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompleteProfileBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCompleteProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding built for the view, and the result is cast to this type.
    return (FragmentCompleteProfileBinding)bind(component, view, R.layout.fragment_complete_profile);
  }
}
