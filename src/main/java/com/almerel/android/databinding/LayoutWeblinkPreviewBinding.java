/*
 * Wraps an inflated web-link preview card, a CardView holding one image and two text views, and
 * exposes those children as final fields. Both inflate overloads end in bind, which looks up each
 * child by id and builds an instance only when all three are found. If any lookup fails, bind
 * throws and names the missing id. The constructor is private, so inflate and bind are the only
 * ways to get an instance.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class LayoutWeblinkPreviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView linkPreviewImage;

  @NonNull
  public final TextView linkPreviewName;

  @NonNull
  public final TextView linkPreviewTitle;

  private LayoutWeblinkPreviewBinding(@NonNull CardView rootView,
      @NonNull ImageView linkPreviewImage, @NonNull TextView linkPreviewName,
      @NonNull TextView linkPreviewTitle) {
    this.rootView = rootView;
    this.linkPreviewImage = linkPreviewImage;
    this.linkPreviewName = linkPreviewName;
    this.linkPreviewTitle = linkPreviewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeblinkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeblinkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params from
    // that parent, while the attach step happens separately just below; attachToParent true with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_weblink_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeblinkPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block past the constructor, with id still
    // holding the id that failed; if the name view is missing, id equals R.id.linkPreviewName when
    // control reaches the throw.
    missingId: {
      id = R.id.linkPreviewImage;
      ImageView linkPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewImage == null) {
        break missingId;
      }

      id = R.id.linkPreviewName;
      TextView linkPreviewName = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewName == null) {
        break missingId;
      }

      id = R.id.linkPreviewTitle;
      TextView linkPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new LayoutWeblinkPreviewBinding((CardView) rootView, linkPreviewImage, linkPreviewName,
          linkPreviewTitle);
    }
    // getResourceName turns the numeric id into its readable resource name so the message shows
    // which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
