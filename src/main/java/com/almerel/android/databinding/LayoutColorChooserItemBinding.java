/*
 * Binds the color chooser item layout's two image views to non-null fields. The inflate overloads
 * create the layout and pass its root to bind. bind finds im_chooser and then im_selected,
 * throwing with the first missing id's name.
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

public final class LayoutColorChooserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imChooser;

  @NonNull
  public final ImageView imSelected;

  /**
   * Private; only bind calls it, after both image views are found, so neither field is ever null.
   */
  private LayoutColorChooserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imChooser, @NonNull ImageView imSelected) {
    this.rootView = rootView;
    this.imChooser = imChooser;
    this.imSelected = imSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutColorChooserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutColorChooserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment, if requested, is done with addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_color_chooser_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutColorChooserItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.im_chooser;
      ImageView imChooser = ViewBindings.findChildViewById(rootView, id);
      if (imChooser == null) {
        break missingId;
      }

      id = R.id.im_selected;
      ImageView imSelected = ViewBindings.findChildViewById(rootView, id);
      if (imSelected == null) {
        break missingId;
      }

      return new LayoutColorChooserItemBinding((ConstraintLayout) rootView, imChooser, imSelected);
    }
    // id still holds the failed lookup's id, for example im_selected when only that view is
    // missing, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
