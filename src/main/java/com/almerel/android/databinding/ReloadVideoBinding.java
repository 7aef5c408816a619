/*
 * Binds the reload-video layout, which uses the same broken_image and reload_message ids as the
 * reload-image layout plus a second message view, both messages typed as KoloTextView. bind checks
 * the three children in order and throws on the first absent one; the inflate overloads only build
 * the tree and defer to it.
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
import com.almerel.android.dls.textview.KoloTextView;

public final class ReloadVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView brokenImage;

  @NonNull
  public final KoloTextView reloadMessage;

  @NonNull
  public final KoloTextView reloadMessage2;

  private ReloadVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView brokenImage,
      @NonNull KoloTextView reloadMessage, @NonNull KoloTextView reloadMessage2) {
    this.rootView = rootView;
    this.brokenImage = brokenImage;
    this.reloadMessage = reloadMessage;
    this.reloadMessage2 = reloadMessage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReloadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by addView after inflation; true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.reload_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReloadVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.broken_image;
      // If both broken_image and reload_message are missing, the message names broken_image, since
      // lookups stop at the first null.
      ImageView brokenImage = ViewBindings.findChildViewById(rootView, id);
      if (brokenImage == null) {
        break missingId;
      }

      id = R.id.reload_message;
      KoloTextView reloadMessage = ViewBindings.findChildViewById(rootView, id);
      if (reloadMessage == null) {
        break missingId;
      }

      // reload_message_2 fills the field reloadMessage2; it is required like the others, so its
      // absence fails the whole bind.
      id = R.id.reload_message_2;
      KoloTextView reloadMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (reloadMessage2 == null) {
        break missingId;
      }

      return new ReloadVideoBinding((ConstraintLayout) rootView, brokenImage, reloadMessage,
          reloadMessage2);
    }
    // getResourceName turns the stored int id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
