/*
 * Wraps the tertiary dialog bottom-sheet layout, whose ConstraintLayout root holds a button, a
 * description text, a title text, a divider and an image. Callers either inflate the layout here
 * or pass an already inflated root to bind. bind looks up all five children by id and throws as
 * soon as one is missing. Each view is resolved once and kept in a final field, so later reads
 * need no further lookups.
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
import com.almerel.android.dls.v2.button.KoloButtonV2;

public final class TertiaryDialogBottomsheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloButtonV2 button;

  @NonNull
  public final KoloTextView desc;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final KoloTextView title;

  private TertiaryDialogBottomsheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloButtonV2 button, @NonNull KoloTextView desc, @NonNull View divider,
      @NonNull ImageView image, @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.desc = desc;
    this.divider = divider;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TertiaryDialogBottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TertiaryDialogBottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. The parent only lets the inflater build layout params,
    // and attaching is done below with addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tertiary_dialog_bottomsheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TertiaryDialogBottomsheetLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if button and desc resolve but divider does not, the error names divider.
    int id;
    missingId: {
      id = R.id.button;
      KoloButtonV2 button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.desc;
      KoloTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new TertiaryDialogBottomsheetLayoutBinding((ConstraintLayout) rootView, button, desc,
          divider, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
