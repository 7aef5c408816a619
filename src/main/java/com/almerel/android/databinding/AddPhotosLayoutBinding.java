/*
 * Binds the add_photos_layout view tree to typed fields for its description text, help text, icon
 * and caption. inflate builds the tree and passes it to bind. bind resolves four children by id in
 * a fixed order and stops at the first absent one with a NullPointerException naming it. The root
 * itself fills two roles, as getRoot and as imageLayout.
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
import com.almerel.android.dls.textview.KoloTextView;

public final class AddPhotosLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView addPhotoDesc;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final TextView imageTv;

  @NonNull
  public final KoloTextView photosHelpText;

  private AddPhotosLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView addPhotoDesc, @NonNull ImageView imageIcon,
      @NonNull ConstraintLayout imageLayout, @NonNull TextView imageTv,
      @NonNull KoloTextView photosHelpText) {
    this.rootView = rootView;
    this.addPhotoDesc = addPhotoDesc;
    this.imageIcon = imageIcon;
    this.imageLayout = imageLayout;
    this.imageTv = imageTv;
    this.photosHelpText = photosHelpText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPhotosLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the view is attached afterwards, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.add_photos_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPhotosLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break reports exactly which view was missing. For
    // example, with add_photo_desc present but imageIcon absent, the message names the imageIcon
    // id and the later lookups never run.
    missingId: {
      id = R.id.add_photo_desc;
      KoloTextView addPhotoDesc = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoDesc == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // imageLayout needs no lookup because it is the root view itself, so imageLayout and
      // getRoot() return the same object. The cast fails with ClassCastException for any other
      // root type.
      ConstraintLayout imageLayout = (ConstraintLayout) rootView;

      id = R.id.imageTv;
      TextView imageTv = ViewBindings.findChildViewById(rootView, id);
      if (imageTv == null) {
        break missingId;
      }

      id = R.id.photosHelpText;
      KoloTextView photosHelpText = ViewBindings.findChildViewById(rootView, id);
      if (photosHelpText == null) {
        break missingId;
      }

      return new AddPhotosLayoutBinding((ConstraintLayout) rootView, addPhotoDesc, imageIcon,
          imageLayout, imageTv, photosHelpText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
