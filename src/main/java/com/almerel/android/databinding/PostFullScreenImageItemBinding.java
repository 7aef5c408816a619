/*
 * Binds the full-screen image item layout, whose only bound child is a PhotoView under a
 * ConstraintLayout root. inflate builds the tree and always delegates to bind, which fetches the
 * PhotoView by ID. It throws a NullPointerException with the ID's resource name when that view is
 * absent.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.photoview.PhotoView;

public final class PostFullScreenImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView photoView;

  private PostFullScreenImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostFullScreenImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostFullScreenImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView attaches it only when attachToParent is true, and bind receives
    // the layout root either way.
    View root = inflater.inflate(R.layout.post_full_screen_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostFullScreenImageItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block only routes a missing photo_view to the throw below
    // with id still set to R.id.photo_view.
    missingId: {
      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException after
      // the PhotoView is found.
      return new PostFullScreenImageItemBinding((ConstraintLayout) rootView, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
