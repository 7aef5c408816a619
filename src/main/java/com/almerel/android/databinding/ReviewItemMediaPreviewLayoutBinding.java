/*
 * Binds review_item_media_preview_layout, whose only view is a RoundedCornerImageView root, so the
 * binding's root and its reviewMediaPreview field are the same object.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.R;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;

public final class ReviewItemMediaPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundedCornerImageView rootView;

  @NonNull
  public final RoundedCornerImageView reviewMediaPreview;

  private ReviewItemMediaPreviewLayoutBinding(@NonNull RoundedCornerImageView rootView,
      @NonNull RoundedCornerImageView reviewMediaPreview) {
    this.rootView = rootView;
    this.reviewMediaPreview = reviewMediaPreview;
  }

  @Override
  @NonNull
  public RoundedCornerImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewItemMediaPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewItemMediaPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only provides layout params. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.review_item_media_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewItemMediaPreviewLayoutBinding bind(@NonNull View rootView) {
    // With no child lookup that could fail, this null check is the only one, and it names the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search happens because the root itself is the preview. The cast throws ClassCastException
    // if the root is another kind of view.
    RoundedCornerImageView reviewMediaPreview = (RoundedCornerImageView) rootView;

    return new ReviewItemMediaPreviewLayoutBinding((RoundedCornerImageView) rootView,
        reviewMediaPreview);
  }
}
