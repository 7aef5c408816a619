/*
 * Binds a location search result row: a ConstraintLayout root containing a
 * BasicContentDividerView, a KoloIconView and a KoloTextView for the place text. Both inflate
 * overloads delegate to bind. bind searches for the divider, icon and place text in that order and
 * constructs the binding only if every lookup succeeds. Otherwise it throws with the missing
 * view's resource name.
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
import com.almerel.android.dls.divider.BasicContentDividerView;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;

public final class LocationSearchResultItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BasicContentDividerView basicContentDividerView;

  @NonNull
  public final KoloIconView icon;

  @NonNull
  public final KoloTextView placeText;

  private LocationSearchResultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicContentDividerView basicContentDividerView, @NonNull KoloIconView icon,
      @NonNull KoloTextView placeText) {
    this.rootView = rootView;
    this.basicContentDividerView = basicContentDividerView;
    this.icon = icon;
    this.placeText = placeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself here; addView below does, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.location_search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSearchResultItemBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out to the throw; the order means a missing divider is
    // reported ahead of a missing icon or place text.
    missingId: {
      id = R.id.basicContentDividerView;
      BasicContentDividerView basicContentDividerView =
          ViewBindings.findChildViewById(rootView, id);
      if (basicContentDividerView == null) {
        break missingId;
      }

      id = R.id.icon;
      KoloIconView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The layout id place_text maps to the camelCase field placeText.
      id = R.id.place_text;
      KoloTextView placeText = ViewBindings.findChildViewById(rootView, id);
      if (placeText == null) {
        break missingId;
      }

      // Every child is non-null here; the root must be a ConstraintLayout or the cast throws.
      return new LocationSearchResultItemBinding((ConstraintLayout) rootView,
          basicContentDividerView, icon, placeText);
    }
    // Turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
