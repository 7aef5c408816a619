/*
 * Binds the camera screen layout: inflate builds the view tree, then bind resolves the capture,
 * flip-camera and gallery images and the CameraX PreviewView by ID into final fields. The layout
 * root is exposed twice, through getRoot and through the public root field, and both refer to the
 * same ConstraintLayout. Lookups run in a fixed order, and the first missing child stops binding
 * with a NullPointerException naming its ID.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class PhotoActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCapture;

  @NonNull
  public final ImageView imgFlipCamera;

  @NonNull
  public final ImageView imgGallery;

  /**
   * Same object as rootView; bind takes it from the root view itself rather than from a child
   * lookup, so it can never be the missing ID reported by bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PreviewView viewFinder;

  private PhotoActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCapture, @NonNull ImageView imgFlipCamera,
      @NonNull ImageView imgGallery, @NonNull ConstraintLayout root,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.imgCapture = imgCapture;
    this.imgFlipCamera = imgFlipCamera;
    this.imgGallery = imgGallery;
    this.root = root;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for layout params but never attached by the inflater;
    // when attachToParent is true, addView attaches it, and bind always receives the layout root.
    View root = inflater.inflate(R.layout.photo_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID of the first view not
    // found, e.g. R.id.img_flip_camera when only img_capture was present.
    missingId: {
      id = R.id.img_capture;
      ImageView imgCapture = ViewBindings.findChildViewById(rootView, id);
      if (imgCapture == null) {
        break missingId;
      }

      id = R.id.img_flip_camera;
      ImageView imgFlipCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgFlipCamera == null) {
        break missingId;
      }

      id = R.id.img_gallery;
      ImageView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      // The cast happens before viewFinder is checked, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-ID exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.viewFinder;
      // ViewBindings.findChildViewById searches only the root's children, which is why the root
      // field above is not found this way.
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      return new PhotoActivityLayoutBinding((ConstraintLayout) rootView, imgCapture, imgFlipCamera,
          imgGallery, root, viewFinder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
