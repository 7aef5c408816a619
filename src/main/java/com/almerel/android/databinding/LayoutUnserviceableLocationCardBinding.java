/*
 * Binds a location-card layout whose ConstraintLayout root holds one required ImageView, infoIcon.
 * inflate builds the tree, and bind checks for that single child before wrapping it.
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

public final class LayoutUnserviceableLocationCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoIcon;

  private LayoutUnserviceableLocationCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView infoIcon) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnserviceableLocationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnserviceableLocationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the view is added afterward, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_unserviceable_location_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnserviceableLocationCardBinding bind(@NonNull View rootView) {
    // With only one required child, the check is a plain if rather than a labeled block. A missing
    // info_icon throws a NullPointerException naming its resource.
    int id = R.id.info_icon;
    ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
    if (infoIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root cast runs after the lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException.
    return new LayoutUnserviceableLocationCardBinding((ConstraintLayout) rootView, infoIcon);
  }
}
