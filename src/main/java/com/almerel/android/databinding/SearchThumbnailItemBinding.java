/*
 * Wraps search_thumbnail_item, whose root is a single ShapeableImageView, so rootView and imgPost
 * are the same view. inflate may add the root to the parent and then passes it to bind, which only
 * checks for null and casts.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.almerel.android.R;

public final class SearchThumbnailItemBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView imgPost;

  private SearchThumbnailItemBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView imgPost) {
    this.rootView = rootView;
    this.imgPost = imgPost;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchThumbnailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false with the parent given keeps its layout params. A null parent with
    // attachToParent true throws NullPointerException below.
    View root = inflater.inflate(R.layout.search_thumbnail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchThumbnailItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails with ClassCastException.
    ShapeableImageView imgPost = (ShapeableImageView) rootView;

    return new SearchThumbnailItemBinding((ShapeableImageView) rootView, imgPost);
  }
}
