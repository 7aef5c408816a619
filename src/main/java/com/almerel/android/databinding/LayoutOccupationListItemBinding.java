/*
 * Wraps one occupation list item: a MaterialCardView root holding a check icon, an occupation
 * icon, a RelativeLayout container and a title TextView. inflate builds the layout, adds it to the
 * parent if asked, then calls bind. bind looks up the four children in a fixed order and stops at
 * the first one missing. The NullPointerException names that child's resource, so any later
 * children are never checked.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.almerel.android.R;

public final class LayoutOccupationListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView occupationIcon;

  @NonNull
  public final RelativeLayout occupationItem;

  @NonNull
  public final TextView occupationTitle;

  private LayoutOccupationListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView checkIcon, @NonNull ImageView occupationIcon,
      @NonNull RelativeLayout occupationItem, @NonNull TextView occupationTitle) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.occupationIcon = occupationIcon;
    this.occupationItem = occupationItem;
    this.occupationTitle = occupationTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOccupationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOccupationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated detached, and addView runs only when attachToParent is true; a true
    // flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_occupation_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOccupationListItemBinding bind(@NonNull View rootView) {
    // The first missing required child is reported by its resource name.
    int id;
    missingId: {
      // The checks run in this order: checkIcon, occupationIcon, occupationItem, occupationTitle.
      // For example, if both occupationIcon and occupationTitle are missing, the message names
      // occupationIcon.
      id = R.id.checkIcon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.occupationIcon;
      ImageView occupationIcon = ViewBindings.findChildViewById(rootView, id);
      if (occupationIcon == null) {
        break missingId;
      }

      // The container is looked up by ID like the other children, so it is a child of the card
      // rather than the root.
      id = R.id.occupationItem;
      RelativeLayout occupationItem = ViewBindings.findChildViewById(rootView, id);
      if (occupationItem == null) {
        break missingId;
      }

      id = R.id.occupationTitle;
      TextView occupationTitle = ViewBindings.findChildViewById(rootView, id);
      if (occupationTitle == null) {
        break missingId;
      }

      // All four children are non-null by this point. The root must be a MaterialCardView,
      // otherwise the cast throws ClassCastException.
      return new LayoutOccupationListItemBinding((MaterialCardView) rootView, checkIcon,
          occupationIcon, occupationItem, occupationTitle);
    }
    // id still holds the ID whose lookup returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
