/*
 * Binds the bookmark preview item: a name label, four ShapeableImageViews and a thumbnail_wrapper
 * layout, each reached by id under the root. inflate builds R.layout.item_bookmark_preview_view
 * and passes the root to bind. bind runs six lookups in order and throws with the name of the
 * first id it cannot find. The public root field is not looked up; it is the root view itself, so
 * root and getRoot() return the same object.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.almerel.android.R;

public final class ItemBookmarkPreviewViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookmarkName;

  @NonNull
  public final ShapeableImageView firstImageView;

  @NonNull
  public final ShapeableImageView fourthImageView;

  /**
   * The same object as rootView, exposed as a public field next to getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView secondImageView;

  @NonNull
  public final ShapeableImageView thirdImageView;

  @NonNull
  public final ConstraintLayout thumbnailWrapper;

  /**
   * Private; bind passes the one cast root view as both rootView and root.
   */
  private ItemBookmarkPreviewViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookmarkName, @NonNull ShapeableImageView firstImageView,
      @NonNull ShapeableImageView fourthImageView, @NonNull ConstraintLayout root,
      @NonNull ShapeableImageView secondImageView, @NonNull ShapeableImageView thirdImageView,
      @NonNull ConstraintLayout thumbnailWrapper) {
    this.rootView = rootView;
    this.bookmarkName = bookmarkName;
    this.firstImageView = firstImageView;
    this.fourthImageView = fourthImageView;
    this.root = root;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.thumbnailWrapper = thumbnailWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkPreviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkPreviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching produces LayoutParams of the parent's type;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bookmark_preview_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkPreviewViewBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it holds the id of the view that was not
    // found.
    int id;
    // A break from any lookup skips the return and goes to the throw that follows the block.
    missingId: {
      id = R.id.bookmarkName;
      TextView bookmarkName = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkName == null) {
        break missingId;
      }

      id = R.id.firstImageView;
      ShapeableImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.fourthImageView;
      ShapeableImageView fourthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageView == null) {
        break missingId;
      }

      // A cast, not a lookup: it leaves id unchanged and cannot trigger a break. A root that is
      // not a ConstraintLayout fails here with ClassCastException, after the first three lookups
      // have already succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.secondImageView;
      ShapeableImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.thirdImageView;
      ShapeableImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.thumbnail_wrapper;
      ConstraintLayout thumbnailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailWrapper == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object as the root local, so both fields point
      // to one view.
      return new ItemBookmarkPreviewViewBinding((ConstraintLayout) rootView, bookmarkName,
          firstImageView, fourthImageView, root, secondImageView, thirdImageView, thumbnailWrapper);
    }
    // For example, if thumbnail_wrapper is absent while the other five lookups succeed, id equals
    // R.id.thumbnail_wrapper, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
