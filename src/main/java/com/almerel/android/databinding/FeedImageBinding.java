/*
 * Binds the feed_image layout: a FrameLayout root holding a PhotoView and an included reload
 * layout that gets its own nested ReloadImageBinding. The inflate methods build the tree and pass
 * it to bind, which resolves both children or throws a NullPointerException naming the first
 * missing id.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.photoview.PhotoView;

public final class FeedImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView imgPost;

  /**
   * Nested binding over the included retry layout, built by ReloadImageBinding.bind from the view
   * found under retry_image.
   */
  @NonNull
  public final ReloadImageBinding retryImage;

  private FeedImageBinding(@NonNull FrameLayout rootView, @NonNull PhotoView imgPost,
      @NonNull ReloadImageBinding retryImage) {
    this.rootView = rootView;
    this.imgPost = imgPost;
    this.retryImage = retryImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that attaching happens only through addView; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.feed_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_post;
      PhotoView imgPost = ViewBindings.findChildViewById(rootView, id);
      if (imgPost == null) {
        break missingId;
      }

      id = R.id.retry_image;
      // Looked up as a plain View because it is only the root of the included layout. Its own
      // children are resolved by ReloadImageBinding.bind below, which can also throw for ids
      // missing inside it.
      View retryImage = ViewBindings.findChildViewById(rootView, id);
      if (retryImage == null) {
        break missingId;
      }
      ReloadImageBinding binding_retryImage = ReloadImageBinding.bind(retryImage);

      return new FeedImageBinding((FrameLayout) rootView, imgPost, binding_retryImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
