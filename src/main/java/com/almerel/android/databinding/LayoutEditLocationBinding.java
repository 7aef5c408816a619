/*
 * Binds the edit-location layout by inflating it or taking an existing root, then finding its
 * image and two text views and returning them as non-null fields. inflate always ends in bind.
 * bind checks the three views in order and throws on the first one absent, so no binding is
 * returned with a missing view.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class LayoutEditLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView editLocationImage;

  @NonNull
  public final AppCompatTextView headerTextViewLocation;

  @NonNull
  public final AppCompatTextView textLocation;

  private LayoutEditLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView editLocationImage,
      @NonNull AppCompatTextView headerTextViewLocation, @NonNull AppCompatTextView textLocation) {
    this.rootView = rootView;
    this.editLocationImage = editLocationImage;
    this.headerTextViewLocation = headerTextViewLocation;
    this.textLocation = textLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root that is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params. The addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_edit_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditLocationBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the one that was not found.
    int id;
    // Lookup order is image, header, then text. If editLocationImage is found but
    // headerTextViewLocation is not, id holds headerTextViewLocation and textLocation is never
    // searched.
    missingId: {
      id = R.id.editLocationImage;
      AppCompatImageView editLocationImage = ViewBindings.findChildViewById(rootView, id);
      if (editLocationImage == null) {
        break missingId;
      }

      id = R.id.headerTextViewLocation;
      AppCompatTextView headerTextViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (headerTextViewLocation == null) {
        break missingId;
      }

      id = R.id.textLocation;
      AppCompatTextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown instead.
      return new LayoutEditLocationBinding((ConstraintLayout) rootView, editLocationImage,
          headerTextViewLocation, textLocation);
    }
    // getResourceName turns the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
