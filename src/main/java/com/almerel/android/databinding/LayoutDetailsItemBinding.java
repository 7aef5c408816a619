/*
 * Inflates its content straight into a caller-supplied parent, so the parent itself becomes the
 * root, and exposes the one text view it holds.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class LayoutDetailsItemBinding implements ViewBinding {
  /**
   * Declared as View because the root is whatever parent the caller passed, not a fixed layout
   * type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView viewTypeTextView;

  private LayoutDetailsItemBinding(@NonNull View rootView,
      @NonNull TextView viewTypeTextView) {
    this.rootView = rootView;
    this.viewTypeTextView = viewTypeTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not block a null at run time, so a null parent fails here with
    // message parent before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, and bind then runs on parent, so
    // viewTypeTextView is searched for below parent.
    inflater.inflate(R.layout.layout_details_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutDetailsItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.viewTypeTextView;
      TextView viewTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewTypeTextView == null) {
        break missingId;
      }

      // No cast: the root is stored as the plain View it was given.
      return new LayoutDetailsItemBinding(rootView, viewTypeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
