/*
 * Holds typed references to the views of the discover_rate_item_image layout. Its FrameLayout root
 * holds an image, a Material Chip, a LinearLayout of details and several TextViews. inflate
 * produces the view tree and passes its root to bind, which callers may also use on a root they
 * inflated themselves. bind fetches nine required children one by one in a fixed order and builds
 * the binding only when every lookup succeeds. Otherwise it throws a NullPointerException carrying
 * the resource name of the first missing id.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.almerel.android.R;

public final class DiscoverRateItemImageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores this same view in the public container field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final ShapeableImageView imgPost;

  @NonNull
  public final TextView location;

  @NonNull
  public final Chip multiImageChip;

  @NonNull
  public final TextView postCountTv;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after each child has been found.
   */
  private DiscoverRateItemImageBinding(@NonNull FrameLayout rootView, @NonNull TextView caption,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout container,
      @NonNull TextView description, @NonNull LinearLayout detailsContainer,
      @NonNull ShapeableImageView imgPost, @NonNull TextView location,
      @NonNull Chip multiImageChip, @NonNull TextView postCountTv, @NonNull TextView title) {
    this.rootView = rootView;
    this.caption = caption;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.description = description;
    this.detailsContainer = detailsContainer;
    this.imgPost = imgPost;
    this.location = location;
    this.multiImageChip = multiImageChip;
    this.postCountTv = postCountTv;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller must add getRoot() to a container.
   */
  @NonNull
  public static DiscoverRateItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverRateItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.discover_rate_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up caption first and title last, so a root missing both reports caption in the
   * exception.
   */
  @NonNull
  public static DiscoverRateItemImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id set to
    // the view just searched for.
    missingId: {
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The root becomes container; the cast throws ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.img_post;
      ShapeableImageView imgPost = ViewBindings.findChildViewById(rootView, id);
      if (imgPost == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      // The found view is assigned as a Chip, so the layout must declare a Chip, or a subclass of
      // it, under this id.
      id = R.id.multiImageChip;
      Chip multiImageChip = ViewBindings.findChildViewById(rootView, id);
      if (multiImageChip == null) {
        break missingId;
      }

      id = R.id.post_count_tv;
      TextView postCountTv = ViewBindings.findChildViewById(rootView, id);
      if (postCountTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new DiscoverRateItemImageBinding((FrameLayout) rootView, caption, constraintLayout,
          container, description, detailsContainer, imgPost, location, multiImageChip, postCountTv,
          title);
    }
    // getResourceName turns the missing numeric id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
