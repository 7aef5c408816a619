/*
 * Binds the change-location layout's button, image and two text views to non-null fields. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up the four views in
 * order and wraps them with the root cast to ConstraintLayout, or throws naming the first id it
 * could not find.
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
import com.almerel.android.dls.button.KoloButton;
import com.almerel.android.dls.textview.KoloTextView;

public final class LayoutChangeLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloButton changeLocationButton;

  @NonNull
  public final KoloTextView emptyDescription;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final KoloTextView emptyTitle;

  /**
   * Private; instances come only from bind, which passes views it has already checked for null.
   */
  private LayoutChangeLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloButton changeLocationButton, @NonNull KoloTextView emptyDescription,
      @NonNull ImageView emptyImage, @NonNull KoloTextView emptyTitle) {
    this.rootView = rootView;
    this.changeLocationButton = changeLocationButton;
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
  public static LayoutChangeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens below, so the inflater returns
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.layout_change_location, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id on the missing view; for example, if
    // emptyImage alone is absent, the button and description lookups succeed and the error names
    // the emptyImage id.
    missingId: {
      id = R.id.changeLocationButton;
      KoloButton changeLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationButton == null) {
        break missingId;
      }

      id = R.id.emptyDescription;
      KoloTextView emptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescription == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyTitle;
      KoloTextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, the type getRoot returns; any other root type fails
      // here with a ClassCastException.
      return new LayoutChangeLocationBinding((ConstraintLayout) rootView, changeLocationButton,
          emptyDescription, emptyImage, emptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
