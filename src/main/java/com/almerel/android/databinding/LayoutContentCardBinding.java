/*
 * Binds the content-card layout, a ConstraintLayout root holding a caption TextView and an image,
 * by finding both children by ID once and keeping them in final fields. The inflate overloads
 * create the view and pass it to bind; bind can also wrap a view inflated elsewhere.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class LayoutContentCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageView imgPost;

  /**
   * Same object as rootView; both come from the single root cast in bind.
   */
  @NonNull
  public final ConstraintLayout root;

  private LayoutContentCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView caption,
      @NonNull ImageView imgPost, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.caption = caption;
    this.imgPost = imgPost;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the card root is what gets returned; when attaching is requested
    // it is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_content_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentCardBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, so if caption and img_post are both missing the exception
      // names caption.
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.img_post;
      ImageView imgPost = ViewBindings.findChildViewById(rootView, id);
      if (imgPost == null) {
        break missingId;
      }

      // Reached only after both children are found; a root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new LayoutContentCardBinding((ConstraintLayout) rootView, caption, imgPost, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
