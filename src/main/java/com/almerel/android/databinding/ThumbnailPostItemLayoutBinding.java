/*
 * Wraps the thumbnail post item layout, whose root is its only view: a RoundedCornerImageView.
 * bind does no child lookup. It casts the root and stores it in both the root field and
 * thumbnailIv, so the two fields always refer to the same object.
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

public final class ThumbnailPostItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundedCornerImageView rootView;

  @NonNull
  public final RoundedCornerImageView thumbnailIv;

  private ThumbnailPostItemLayoutBinding(@NonNull RoundedCornerImageView rootView,
      @NonNull RoundedCornerImageView thumbnailIv) {
    this.rootView = rootView;
    this.thumbnailIv = thumbnailIv;
  }

  @Override
  @NonNull
  public RoundedCornerImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailPostItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThumbnailPostItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.thumbnail_post_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThumbnailPostItemLayoutBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the casts below unnoticed and be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RoundedCornerImageView thumbnailIv = (RoundedCornerImageView) rootView;

    return new ThumbnailPostItemLayoutBinding((RoundedCornerImageView) rootView, thumbnailIv);
  }
}
