/*
 * Binds the layout_how_to_get_hired_bottom_sheet layout: a ConstraintLayout root with a
 * MaterialButton, a KoloIconView named close, two KoloTextView texts and an ImageView. Whether
 * reached from inflate or called on an existing root, bind checks the five ids one after another
 * and either returns a fully populated instance or throws naming the first absent id.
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

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;

public final class LayoutHowToGetHiredBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final KoloIconView close;

  @NonNull
  public final KoloTextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final KoloTextView title;

  private LayoutHowToGetHiredBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull KoloIconView close,
      @NonNull KoloTextView description, @NonNull ImageView image, @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.close = close;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHowToGetHiredBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root carries no LayoutParams until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHowToGetHiredBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false lets the inflater build the parent's LayoutParams type
    // while still returning the layout's own root.
    View root = inflater.inflate(R.layout.layout_how_to_get_hired_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHowToGetHiredBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order: button, then close, description, image and title; with close
      // and image both absent the error names close.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.close;
      KoloIconView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.description;
      KoloTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when none of the five lookups broke out; the root must also be a
      // ConstraintLayout or the cast throws.
      return new LayoutHowToGetHiredBottomSheetBinding((ConstraintLayout) rootView, button, close,
          description, image, title);
    }
    // getResourceName maps the int id to a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
