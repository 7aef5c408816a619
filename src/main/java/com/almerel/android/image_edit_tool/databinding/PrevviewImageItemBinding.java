/*
 * Binds the views of one preview item layout to typed fields under a ConstraintLayout root.
 * inflate creates the item, adding it to a parent only when asked. bind finds the six required
 * children by id and wraps the progress block in a ProgressLoaderBinding. The first id not found
 * ends bind with a NullPointerException naming that resource. Here the enhance control is a
 * checkbox, where the edit screen binding uses an ImageButton.
 */
package com.almerel.android.image_edit_tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.image_edit_tool.R;

public final class PrevviewImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cropBtn;

  @NonNull
  public final TextView cropTextIv;

  /**
   * A checkbox, so it carries a checked state that an ImageButton does not.
   */
  @NonNull
  public final AppCompatCheckBox enhanceBtn;

  @NonNull
  public final TextView enhanceTextIv;

  @NonNull
  public final ImageFilterView imgPreview;

  /**
   * Wraps the included progress block; its root is the view found under layout_progress.
   */
  @NonNull
  public final ProgressLoaderBinding layoutProgress;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private PrevviewImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cropBtn, @NonNull TextView cropTextIv,
      @NonNull AppCompatCheckBox enhanceBtn, @NonNull TextView enhanceTextIv,
      @NonNull ImageFilterView imgPreview, @NonNull ProgressLoaderBinding layoutProgress) {
    this.rootView = rootView;
    this.cropBtn = cropBtn;
    this.cropTextIv = cropTextIv;
    this.enhanceBtn = enhanceBtn;
    this.enhanceTextIv = enhanceTextIv;
    this.imgPreview = imgPreview;
    this.layoutProgress = layoutProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrevviewImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrevviewImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies the root's layout params, while the root stays detached unless
    // attachToParent is set.
    View root = inflater.inflate(R.layout.prevview_image_item, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom and stop at the first absent id. If img_preview is missing, the
   * checks after it never run and the message names img_preview.
   */
  @NonNull
  public static PrevviewImageItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.crop_btn;
      ImageButton cropBtn = ViewBindings.findChildViewById(rootView, id);
      if (cropBtn == null) {
        break missingId;
      }

      id = R.id.crop_text_iv;
      TextView cropTextIv = ViewBindings.findChildViewById(rootView, id);
      if (cropTextIv == null) {
        break missingId;
      }

      id = R.id.enhance_btn;
      AppCompatCheckBox enhanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (enhanceBtn == null) {
        break missingId;
      }

      id = R.id.enhance_text_iv;
      TextView enhanceTextIv = ViewBindings.findChildViewById(rootView, id);
      if (enhanceTextIv == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageFilterView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      View layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }
      // The cast inside ProgressLoaderBinding.bind requires the progress block's root to be a
      // FrameLayout.
      ProgressLoaderBinding binding_layoutProgress = ProgressLoaderBinding.bind(layoutProgress);

      // Reached only with all six views present.
      return new PrevviewImageItemBinding((ConstraintLayout) rootView, cropBtn, cropTextIv,
          enhanceBtn, enhanceTextIv, imgPreview, binding_layoutProgress);
    }
    // Names the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
