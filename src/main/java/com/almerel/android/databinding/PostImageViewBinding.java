/*
 * Wraps post_image_view, whose root is its only view: a single ImageView returned both by getRoot
 * and as imgPost.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.R;

/**
 * A view binding class for the layout post_image_view.xml. Used to inflate an ImageView.
 */
public final class PostImageViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  public final ImageView imgPost;

  private PostImageViewBinding(@NonNull ImageView rootView, @NonNull ImageView imgPost) {
    this.rootView = rootView;
    this.imgPost = imgPost;
  }

  @NonNull
  @Override
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PostImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent can still supply layout params; when attachToParent is
    // true the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.post_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostImageViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image itself, so imgPost and rootView are the same object; a root that is
    // not an ImageView throws ClassCastException.
    ImageView imgPost = (ImageView) rootView;

    return new PostImageViewBinding((ImageView) rootView, imgPost);
  }
}
