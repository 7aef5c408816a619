/*
 * Abstract data-binding holder for the cards feed layout. It exposes ten fields: a list, a
 * toolbar, download progress and thumbnails, a snackbar wrapper, a container, and two included
 * layouts bound as nested bindings. Every static factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the fragment_cards_feed layout id, and overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The fields are final and set only in the
 * protected constructor, which a concrete subclass calls after resolving the views.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.almerel.android.R;

public abstract class FragmentCardsFeedBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final ImageView downloadThumbnail;

  /**
   * Typed as nested bindings, so the included layouts' inner views are reached through these two
   * fields instead of through this holder.
   */
  @NonNull
  public final LayoutEmptyFeedBinding genericEmptyView;

  @NonNull
  public final LottieGenericProgressBinding genericProgressView;

  @NonNull
  public final FrameLayout genericViewContainer;

  @NonNull
  public final RecyclerView postsList;

  @NonNull
  public final CardView shareDownloadThumbnail;

  @NonNull
  public final CoordinatorLayout snackBarWrapper;

  @NonNull
  public final ImageView thumbnailContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields it
   * tracks; the view arguments are stored as given, without checks.
   */
  protected FragmentCardsFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar downloadProgress, ImageView downloadThumbnail,
      LayoutEmptyFeedBinding genericEmptyView, LottieGenericProgressBinding genericProgressView,
      FrameLayout genericViewContainer, RecyclerView postsList, CardView shareDownloadThumbnail,
      CoordinatorLayout snackBarWrapper, ImageView thumbnailContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadProgress = downloadProgress;
    this.downloadThumbnail = downloadThumbnail;
    this.genericEmptyView = genericEmptyView;
    this.genericProgressView = genericProgressView;
    this.genericViewContainer = genericViewContainer;
    this.postsList = postsList;
    this.shareDownloadThumbnail = shareDownloadThumbnail;
    this.snackBarWrapper = snackBarWrapper;
    this.thumbnailContainer = thumbnailContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCardsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component form; the three-argument overload above forwards here with the default
    // component.
    return ViewDataBinding.<FragmentCardsFeedBinding>inflateInternal(inflater, R.layout.fragment_cards_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root has no parent layout params and is left
    // unattached.
    return ViewDataBinding.<FragmentCardsFeedBinding>inflateInternal(inflater, R.layout.fragment_cards_feed, null, false, component);
  }

  @NonNull
  public static FragmentCardsFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardsFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base binding type, so the cast narrows it to this class.
    return (FragmentCardsFeedBinding)bind(component, view, R.layout.fragment_cards_feed);
  }
}
