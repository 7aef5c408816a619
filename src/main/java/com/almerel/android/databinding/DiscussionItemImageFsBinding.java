/*
 * Binds R.layout.discussion_item_image_fs, whose root is a FrameLayout, to a PhotoView child found
 * under the id image. imageContainer is not searched for, because it is the root itself, so
 * getRoot and imageContainer return the same object. inflate creates the tree and calls bind,
 * which throws naming image if that view is missing.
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

public final class DiscussionItemImageFsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView image;

  @NonNull
  public final FrameLayout imageContainer;

  private DiscussionItemImageFsBinding(@NonNull FrameLayout rootView, @NonNull PhotoView image,
      @NonNull FrameLayout imageContainer) {
    this.rootView = rootView;
    this.image = image;
    this.imageContainer = imageContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscussionItemImageFsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscussionItemImageFsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. attachToParent set to true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.discussion_item_image_fs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscussionItemImageFsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.image;
      PhotoView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The container is taken by casting the root, not by a lookup, so it can never be reported
      // missing. A root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout imageContainer = (FrameLayout) rootView;

      return new DiscussionItemImageFsBinding((FrameLayout) rootView, image, imageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
