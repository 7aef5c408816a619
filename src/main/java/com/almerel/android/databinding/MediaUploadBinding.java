/*
 * Binds the media_upload layout, a ConstraintLayout root holding two required image views,
 * iv_camera and iv_gallery. inflate produces the root and passes it to bind, which resolves both
 * children by id and returns a binding only when both exist.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class MediaUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivGallery;

  private MediaUploadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCamera,
      @NonNull ImageView ivGallery) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivGallery = ivGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaUploadBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the first missing one.
    int id;
    // If iv_camera is missing, id still holds R.id.iv_camera when the block is left, so iv_gallery
    // is never searched and the message names iv_camera even if both are absent.
    missingId: {
      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_gallery;
      ImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      return new MediaUploadBinding((ConstraintLayout) rootView, ivCamera, ivGallery);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message. The exception is a NullPointerException whichever view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
