/*
 * Binds an upload-image item whose FrameLayout root holds a RoundedCornerImageView and a
 * KoloIconView close button. inflate builds the view tree, and bind checks both children before
 * returning the binding. A missing child raises a NullPointerException carrying its resource name.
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
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;

public final class LayoutUploadImageItemBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, so getRoot and the cast in bind both use that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KoloIconView closeBtn;

  @NonNull
  public final RoundedCornerImageView image;

  private LayoutUploadImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull KoloIconView closeBtn, @NonNull RoundedCornerImageView image) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attaching is requested, addView attaches the view
    // afterward, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_upload_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadImageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // closeBtn is checked first, so if both children are absent the message names closeBtn.
    missingId: {
      id = R.id.closeBtn;
      KoloIconView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedCornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the root has another type.
      return new LayoutUploadImageItemBinding((FrameLayout) rootView, closeBtn, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
