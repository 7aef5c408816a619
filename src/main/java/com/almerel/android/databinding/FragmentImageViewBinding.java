/*
 * Holds direct references to the image viewer layout's views: back and download buttons, the image
 * list, a download progress card with its thumbnail, a page indicator and a thumbnail container.
 * inflate creates the layout and hands its root to bind. bind looks each view up by id in a fixed
 * order and builds the holder only if all of them are present. If one is absent, bind throws a
 * NullPointerException naming the first id it could not find.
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
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.indicator.PageIndicator;
import com.almerel.android.ui.customeviews.recycler.AgileRecyclerView;

/**
 * A view Binding class for the layout R.layout.fragment_image_view. This class holds a direct
 * reference to all views with an ID in the layout and can be used to easily access views.
 */
public final class FragmentImageViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootView field, because bind passes
   * the root layout for both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final KoloIconView backButton;

  @NonNull
  public final AgileRecyclerView discussionImagesList;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final CardView downloadIndicator;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final ImageView downloadThumbnail;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView thumbnailContainer;

  private FragmentImageViewBinding(@NonNull ConstraintLayout rootView_,
      @NonNull KoloIconView backButton, @NonNull AgileRecyclerView discussionImagesList,
      @NonNull ImageView downloadButton, @NonNull CardView downloadIndicator,
      @NonNull ProgressBar downloadProgress, @NonNull ImageView downloadThumbnail,
      @NonNull PageIndicator pageIndicator, @NonNull ConstraintLayout rootView,
      @NonNull ImageView thumbnailContainer) {
    this.rootView_ = rootView_;
    this.backButton = backButton;
    this.discussionImagesList = discussionImagesList;
    this.downloadButton = downloadButton;
    this.downloadIndicator = downloadIndicator;
    this.downloadProgress = downloadProgress;
    this.downloadThumbnail = downloadThumbnail;
    this.pageIndicator = pageIndicator;
    this.rootView = rootView;
    this.thumbnailContainer = thumbnailContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_image_view, parent, false);
    // A true attachToParent requires a non-null parent, since the parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the view that was not found.
    missingId: {
      id = R.id.backButton;
      KoloIconView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.discussionImagesList;
      AgileRecyclerView discussionImagesList = ViewBindings.findChildViewById(rootView, id);
      if (discussionImagesList == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.downloadIndicator;
      CardView downloadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (downloadIndicator == null) {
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

      id = R.id.page_indicator;
      PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails with a
      // ClassCastException before the last lookup runs.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.thumbnailContainer;
      ImageView thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      return new FragmentImageViewBinding(rootLayout, backButton,
          discussionImagesList, downloadButton, downloadIndicator, downloadProgress,
          downloadThumbnail, pageIndicator, rootLayout, thumbnailContainer);
    }
    // getResourceName turns the id into its resource name for the message, so a missing download
    // button is reported by its downloadButton entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
