/*
 * Binds a location search result item: a ConstraintLayout root with a divider typed as plain View,
 * a KoloIconView and a KoloTextView for the place. bind looks up divider, icon and place in that
 * order. It constructs the binding only when all three exist, and otherwise throws naming the
 * first missing id.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;

public final class LocationSearchResultLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final KoloIconView icon;

  @NonNull
  public final KoloTextView place;

  private LocationSearchResultLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull KoloIconView icon, @NonNull KoloTextView place) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.place = place;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSearchResultLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSearchResultLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is decided by the flag through addView below, not by the inflater; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.location_search_result_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSearchResultLayoutItemBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup ends the block with id pointing at that view; if only place is absent,
    // id equals R.id.place.
    missingId: {
      id = R.id.divider;
      // The divider is typed as plain View, so any view type under this id is accepted; only its
      // absence fails.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      KoloIconView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.place;
      KoloTextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; all three children have been checked non-null before
      // this point.
      return new LocationSearchResultLayoutItemBinding((ConstraintLayout) rootView, divider, icon,
          place);
    }
    // Resolves the id that failed into its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
