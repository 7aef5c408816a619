/*
 * Binds the feeds layout to typed fields along the same inflate-then-bind path. bind checks each
 * required child in turn, throws naming the first absent id, and otherwise builds the binding. The
 * root field is not looked up: it is the passed root itself, so rootView and root refer to the
 * same ConstraintLayout. The genericProgress view is wrapped in its included layout's binding
 * before the remaining lookups run.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.ui.customeviews.recycler.AgileRecyclerView;

public final class FragmentFeedsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView doubleTapLike;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final ImageView downloadThumbnail;

  @NonNull
  public final AgileRecyclerView feedsPager;

  @NonNull
  public final LottieGenericProgressBinding genericProgress;

  /**
   * Same object as the private rootView, exposed here as a public field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CardView shareDownloadThumbnail;

  @NonNull
  public final CoordinatorLayout snackBarWrapper;

  @NonNull
  public final ImageView thumbnailContainer;

  private FragmentFeedsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView doubleTapLike,
      @NonNull ProgressBar downloadProgress, @NonNull ImageView downloadThumbnail,
      @NonNull AgileRecyclerView feedsPager,
      @NonNull LottieGenericProgressBinding genericProgress, @NonNull ConstraintLayout root,
      @NonNull CardView shareDownloadThumbnail, @NonNull CoordinatorLayout snackBarWrapper,
      @NonNull ImageView thumbnailContainer) {
    this.rootView = rootView;
    this.doubleTapLike = doubleTapLike;
    this.downloadProgress = downloadProgress;
    this.downloadThumbnail = downloadThumbnail;
    this.feedsPager = feedsPager;
    this.genericProgress = genericProgress;
    this.root = root;
    this.shareDownloadThumbnail = shareDownloadThumbnail;
    this.snackBarWrapper = snackBarWrapper;
    this.thumbnailContainer = thumbnailContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the call returns the layout root. addView below attaches it
    // when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block. The constructor is skipped and control reaches
    // the throw with id still set to the missing view.
    missingId: {
      id = R.id.doubleTapLike;
      ImageView doubleTapLike = ViewBindings.findChildViewById(rootView, id);
      if (doubleTapLike == null) {
        break missingId;
      }

      id = R.id.downloadProgress;
      ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.downloadThumbnail;
      ImageView downloadThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (downloadThumbnail == null) {
        break missingId;
      }

      id = R.id.feeds_pager;
      AgileRecyclerView feedsPager = ViewBindings.findChildViewById(rootView, id);
      if (feedsPager == null) {
        break missingId;
      }

      id = R.id.genericProgress;
      View genericProgress = ViewBindings.findChildViewById(rootView, id);
      if (genericProgress == null) {
        break missingId;
      }
      // Builds the included progress layout's binding from the found view. It runs before the
      // later lookups, so it happens even if one of those later fails.
      LottieGenericProgressBinding binding_genericProgress = LottieGenericProgressBinding.bind(genericProgress);

      // Needs no lookup or null check because it is the view passed in. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.shareDownloadThumbnail;
      CardView shareDownloadThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (shareDownloadThumbnail == null) {
        break missingId;
      }

      id = R.id.snackBarWrapper;
      CoordinatorLayout snackBarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (snackBarWrapper == null) {
        break missingId;
      }

      id = R.id.thumbnailContainer;
      ImageView thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      return new FragmentFeedsBinding((ConstraintLayout) rootView, doubleTapLike, downloadProgress,
          downloadThumbnail, feedsPager, binding_genericProgress, root, shareDownloadThumbnail,
          snackBarWrapper, thumbnailContainer);
    }
    // If snackBarWrapper is missing, id still holds R.id.snackBarWrapper, so the message names
    // that id and not an earlier lookup that succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
