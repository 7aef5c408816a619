/*
 * Holds the item_detail_social_media_textview layout and its three Material buttons. inflate
 * builds the layout and passes the root to bind. bind looks up the facebook, instagram and youtube
 * buttons in that order and stores them in final fields next to the root. If a button is not
 * found, bind throws a NullPointerException with that button's resource name, and no binding is
 * returned.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;

public final class ItemDetailSocialMediaTextviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final MaterialButton facebookButton;

  @NonNull
  public final MaterialButton instagramButton;

  @NonNull
  public final MaterialButton youtubeButton;

  private ItemDetailSocialMediaTextviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull MaterialButton facebookButton,
      @NonNull MaterialButton instagramButton, @NonNull MaterialButton youtubeButton) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.facebookButton = facebookButton;
    this.instagramButton = instagramButton;
    this.youtubeButton = youtubeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailSocialMediaTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailSocialMediaTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here makes the inflater return the new root instead of the parent, while the
    // parent still supplies layout params. Attaching is done after that when requested.
    View root = inflater.inflate(R.layout.item_detail_social_media_textview, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false. Otherwise this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailSocialMediaTextviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The container is the root itself, not a child lookup, and it is cast before any buttons
      // are checked. A non-ConstraintLayout root therefore fails with a ClassCastException first.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.facebookButton;
      MaterialButton facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      // Lookups run in a fixed order. If both the instagram and the youtube buttons are missing,
      // the message names instagramButton.
      id = R.id.instagramButton;
      MaterialButton instagramButton = ViewBindings.findChildViewById(rootView, id);
      if (instagramButton == null) {
        break missingId;
      }

      id = R.id.youtubeButton;
      MaterialButton youtubeButton = ViewBindings.findChildViewById(rootView, id);
      if (youtubeButton == null) {
        break missingId;
      }

      return new ItemDetailSocialMediaTextviewBinding((ConstraintLayout) rootView, containerLayout,
          facebookButton, instagramButton, youtubeButton);
    }
    // Looks up the full resource name of the id that failed, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
