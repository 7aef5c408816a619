/*
 * Gives typed access to the empty-filter layout, which is a ConstraintLayout root holding two
 * TextViews and an ImageView. Both inflate overloads inflate the layout resource and pass the root
 * to bind. bind resolves every child by id and builds the holder, so each public field is set once
 * and is never null afterwards. A layout that lacks any of the three ids fails inside bind rather
 * than on later field access.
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

public final class LayoutEmptyFilterScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyDescription;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyTitle;

  /**
   * Private, so bind is the only way to create an instance, and bind passes in only views it has
   * already checked for null.
   */
  private LayoutEmptyFilterScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyDescription, @NonNull ImageView emptyImage,
      @NonNull TextView emptyTitle) {
    this.rootView = rootView;
    this.emptyDescription = emptyDescription;
    this.emptyImage = emptyImage;
    this.emptyTitle = emptyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyFilterScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyFilterScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the parent only supplies layout parameters.
    // Attaching happens below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_filter_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyFilterScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id still set to the id that was not found, skipping the
    // return. Because the lookups run in order, only the first missing view is reported.
    missingId: {
      id = R.id.emptyDescription;
      TextView emptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescription == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyTitle;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      return new LayoutEmptyFilterScreenBinding((ConstraintLayout) rootView, emptyDescription,
          emptyImage, emptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
