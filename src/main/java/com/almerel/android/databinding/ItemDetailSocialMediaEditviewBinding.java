/*
 * Holds the item_detail_social_media_editview layout as three nested edit-text bindings plus its
 * root. inflate builds the layout and hands the root to bind. bind finds the facebook, instagram
 * and youtube child views in that order and wraps each one with ItemDetailEdittextBinding.bind, so
 * callers reach each field's inner views through a nested binding. The first child that is missing
 * stops the search, and its resource name is thrown in a NullPointerException.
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

import com.almerel.android.R;

public final class ItemDetailSocialMediaEditviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ItemDetailEdittextBinding facebookEditText;

  @NonNull
  public final ItemDetailEdittextBinding instagramEditText;

  @NonNull
  public final ItemDetailEdittextBinding youtubeEditText;

  private ItemDetailSocialMediaEditviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout,
      @NonNull ItemDetailEdittextBinding facebookEditText,
      @NonNull ItemDetailEdittextBinding instagramEditText,
      @NonNull ItemDetailEdittextBinding youtubeEditText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.facebookEditText = facebookEditText;
    this.instagramEditText = instagramEditText;
    this.youtubeEditText = youtubeEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailSocialMediaEditviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailSocialMediaEditviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root, not the parent. The parent is used
    // only to build layout params. Attaching happens below when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_detail_social_media_editview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailSocialMediaEditviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The container is the root cast to ConstraintLayout, so containerLayout and getRoot()
      // return the same object.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.facebookEditText;
      View facebookEditText = ViewBindings.findChildViewById(rootView, id);
      if (facebookEditText == null) {
        break missingId;
      }
      // Each found child is wrapped right away. If a later child is missing, the wrappers made so
      // far are dropped and the exception is thrown instead.
      ItemDetailEdittextBinding binding_facebookEditText = ItemDetailEdittextBinding.bind(facebookEditText);

      id = R.id.instagramEditText;
      View instagramEditText = ViewBindings.findChildViewById(rootView, id);
      if (instagramEditText == null) {
        break missingId;
      }
      ItemDetailEdittextBinding binding_instagramEditText = ItemDetailEdittextBinding.bind(instagramEditText);

      id = R.id.youtubeEditText;
      View youtubeEditText = ViewBindings.findChildViewById(rootView, id);
      if (youtubeEditText == null) {
        break missingId;
      }
      ItemDetailEdittextBinding binding_youtubeEditText = ItemDetailEdittextBinding.bind(youtubeEditText);

      // The root is passed twice, once as the root and once as containerLayout, both cast to
      // ConstraintLayout.
      return new ItemDetailSocialMediaEditviewBinding((ConstraintLayout) rootView, containerLayout,
          binding_facebookEditText, binding_instagramEditText, binding_youtubeEditText);
    }
    // id still holds the id of the lookup that failed, so the message names that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
