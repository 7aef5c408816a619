/*
 * Binds the content download layout, holding a progress bar, two image views and a card view next
 * to the ConstraintLayout root. The inflate overloads create the root from the layout resource and
 * delegate to bind. bind looks up the four children by id and builds the instance only when every
 * one is found; otherwise it throws a NullPointerException carrying the missing id's resource
 * name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class ContentDownloadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final ImageView downloadThumbnail;

  @NonNull
  public final CardView shareDownloadThumbnail;

  @NonNull
  public final ImageView thumbnailContainer;

  private ContentDownloadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar downloadProgress, @NonNull ImageView downloadThumbnail,
      @NonNull CardView shareDownloadThumbnail, @NonNull ImageView thumbnailContainer) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.downloadThumbnail = downloadThumbnail;
    this.shareDownloadThumbnail = shareDownloadThumbnail;
    this.thumbnailContainer = thumbnailContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root, not parent, since attachToRoot is false; the later addView
    // attaches that same root, so getRoot and the attached view match.
    View root = inflater.inflate(R.layout.content_download_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDownloadLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.downloadProgress;
      // Lookups run in the order of the constructor's parameters, so a missing downloadProgress is
      // reported even if later children are also absent.
      ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.downloadThumbnail;
      ImageView downloadThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (downloadThumbnail == null) {
        break missingId;
      }

      id = R.id.shareDownloadThumbnail;
      CardView shareDownloadThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (shareDownloadThumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnailContainer;
      ImageView thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null, which is what lets each field carry
      // NonNull.
      return new ContentDownloadLayoutBinding((ConstraintLayout) rootView, downloadProgress,
          downloadThumbnail, shareDownloadThumbnail, thumbnailContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
