/*
 * Binds the video entry screen's views: a camera preview, capture, stop, flip and gallery
 * controls, a record timer with its container, a progress bar and an included compress-progress
 * layout. The inflate overloads end in bind, which finds each required child by id in a fixed
 * order, binds the include through its own bind method, and throws naming the first id it can't
 * find. On success every field is non-null.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class FragmentVideoEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of an included layout, so its inner views are reached through this object rather than
   * directly.
   */
  @NonNull
  public final GenericCompressProgressBinding genericCompressProgressLayout;

  @NonNull
  public final FrameLayout imgActionContainer;

  @NonNull
  public final ImageView imgCapture;

  @NonNull
  public final ImageView imgCaptureStop;

  @NonNull
  public final ImageView imgFlipCamera;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView recordTimer;

  @NonNull
  public final FrameLayout recordTimerContainer;

  /**
   * CameraX PreviewView; this class only looks it up and exposes it.
   */
  @NonNull
  public final PreviewView videoPreview;

  private FragmentVideoEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenericCompressProgressBinding genericCompressProgressLayout,
      @NonNull FrameLayout imgActionContainer, @NonNull ImageView imgCapture,
      @NonNull ImageView imgCaptureStop, @NonNull ImageView imgFlipCamera,
      @NonNull ImageView imgGallery, @NonNull ProgressBar progressBar,
      @NonNull TextView recordTimer, @NonNull FrameLayout recordTimerContainer,
      @NonNull PreviewView videoPreview) {
    this.rootView = rootView;
    this.genericCompressProgressLayout = genericCompressProgressLayout;
    this.imgActionContainer = imgActionContainer;
    this.imgCapture = imgCapture;
    this.imgCaptureStop = imgCaptureStop;
    this.imgFlipCamera = imgFlipCamera;
    this.imgGallery = imgGallery;
    this.progressBar = progressBar;
    this.recordTimer = recordTimer;
    this.recordTimerContainer = recordTimerContainer;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false here so the inflater can use parent for layout params without adding;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_video_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoEntryBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported below.
    int id;
    // Each failed lookup breaks out with id set to that view, so checks run in field order and the
    // first missing one wins; with img_capture absent, for instance, the error names img_capture
    // even if later views are also absent.
    missingId: {
      id = R.id.genericCompressProgressLayout;
      View genericCompressProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (genericCompressProgressLayout == null) {
        break missingId;
      }
      // The include is bound immediately, so a view missing inside it throws from that bind before
      // img_action_container and the rest are checked.
      GenericCompressProgressBinding binding_genericCompressProgressLayout = GenericCompressProgressBinding.bind(genericCompressProgressLayout);

      id = R.id.img_action_container;
      FrameLayout imgActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgActionContainer == null) {
        break missingId;
      }

      id = R.id.img_capture;
      ImageView imgCapture = ViewBindings.findChildViewById(rootView, id);
      if (imgCapture == null) {
        break missingId;
      }

      id = R.id.img_capture_stop;
      ImageView imgCaptureStop = ViewBindings.findChildViewById(rootView, id);
      if (imgCaptureStop == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recordTimer;
      TextView recordTimer = ViewBindings.findChildViewById(rootView, id);
      if (recordTimer == null) {
        break missingId;
      }

      id = R.id.recordTimerContainer;
      FrameLayout recordTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recordTimerContainer == null) {
        break missingId;
      }

      id = R.id.videoPreview;
      PreviewView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentVideoEntryBinding((ConstraintLayout) rootView,
          binding_genericCompressProgressLayout, imgActionContainer, imgCapture, imgCaptureStop,
          imgFlipCamera, imgGallery, progressBar, recordTimer, recordTimerContainer, videoPreview);
    }
    // getResourceName gives the full package:type/name form of the id for the message; it is
    // reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
