/*
 * Binds a layout made of a single RoundedCornerImageView, so the root and thumbnail are the same
 * object, and bind only casts the view without searching for ids. Both inflate overloads pass the
 * new root to bind.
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

public final class SquareImageThumbnailBinding implements ViewBinding {
  @NonNull
  private final RoundedCornerImageView rootView;

  @NonNull
  public final RoundedCornerImageView thumbnail;

  private SquareImageThumbnailBinding(@NonNull RoundedCornerImageView rootView,
      @NonNull RoundedCornerImageView thumbnail) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public RoundedCornerImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SquareImageThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SquareImageThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters here. The next step attaches the root when asked,
    // and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.square_image_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SquareImageThumbnailBinding bind(@NonNull View rootView) {
    // Needed because the casts below accept null; without this check, a binding with null views
    // would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is of any other type.
    RoundedCornerImageView thumbnail = (RoundedCornerImageView) rootView;

    return new SquareImageThumbnailBinding((RoundedCornerImageView) rootView, thumbnail);
  }
}
