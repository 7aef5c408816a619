/*
 * Binds the reload-image layout: a ConstraintLayout root holding an ImageView and a TextView.
 * inflate builds the tree and passes it to bind, which needs both children and names the first
 * missing one in a NullPointerException.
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

public final class ReloadImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brokenImage;

  @NonNull
  public final TextView reloadMessage;

  private ReloadImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView brokenImage,
      @NonNull TextView reloadMessage) {
    this.rootView = rootView;
    this.brokenImage = brokenImage;
    this.reloadMessage = reloadMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReloadImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReloadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reload_image, parent, false);
    // The inflater call passes false, so attaching happens here; true with a null parent fails in
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReloadImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Views are looked up in the order broken_image then reload_message, so when both are
      // missing the reported id is broken_image.
      id = R.id.broken_image;
      ImageView brokenImage = ViewBindings.findChildViewById(rootView, id);
      if (brokenImage == null) {
        break missingId;
      }

      id = R.id.reload_message;
      TextView reloadMessage = ViewBindings.findChildViewById(rootView, id);
      if (reloadMessage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ReloadImageBinding((ConstraintLayout) rootView, brokenImage, reloadMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
