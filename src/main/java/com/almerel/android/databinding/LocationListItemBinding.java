/*
 * Binds one row of a location list: a ConstraintLayout root with a TextView for the location and
 * two ImageViews, one for the location icon and one for the selection icon. inflate always ends in
 * bind. bind resolves location, locationIcon and selectionIcon in that order and throws on the
 * first one it cannot find.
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

public final class LocationListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageView selectionIcon;

  private LocationListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView location,
      @NonNull ImageView locationIcon, @NonNull ImageView selectionIcon) {
    this.rootView = rootView;
    this.location = location;
    this.locationIcon = locationIcon;
    this.selectionIcon = selectionIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation create layout params that match it; actual attaching happens
    // below via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.location_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationListItemBinding bind(@NonNull View rootView) {
    int id;
    // Exiting this block early skips construction; id then holds the id of the failed lookup, such
    // as R.id.selectionIcon when only that view is absent.
    missingId: {
      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.selectionIcon;
      ImageView selectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectionIcon == null) {
        break missingId;
      }

      // All three children were found; the cast still requires the root to be a ConstraintLayout.
      return new LocationListItemBinding((ConstraintLayout) rootView, location, locationIcon,
          selectionIcon);
    }
    // Looks up the resource name of the failed id to make the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
