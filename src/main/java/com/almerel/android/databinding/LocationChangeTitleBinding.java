/*
 * Binds a location-change title row: a ConstraintLayout root holding a BasicContentDividerView, an
 * ImageView used as the expand icon and a KoloTextView title. bind looks for the divider, expand
 * icon and title in that order. It returns a binding only when all three are found, and throws on
 * the first one missing.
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
import com.almerel.android.dls.divider.BasicContentDividerView;
import com.almerel.android.dls.textview.KoloTextView;

public final class LocationChangeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BasicContentDividerView basicContentDividerView;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final KoloTextView title;

  private LocationChangeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicContentDividerView basicContentDividerView, @NonNull ImageView expandIcon,
      @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.basicContentDividerView = basicContentDividerView;
    this.expandIcon = expandIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationChangeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no container: nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationChangeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is never passed to the inflater; the explicit addView handles attaching, so true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.location_change_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationChangeTitleBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup exits the block with id naming that view; if expandIcon and title are both
    // missing, only expandIcon is reported because it is checked first.
    missingId: {
      id = R.id.basicContentDividerView;
      BasicContentDividerView basicContentDividerView =
          ViewBindings.findChildViewById(rootView, id);
      if (basicContentDividerView == null) {
        break missingId;
      }

      id = R.id.expandIcon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.title;
      // findChildViewById returns null when no view carries this id; a view with the id but of the
      // wrong type fails the cast on assignment.
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; each child field is guaranteed non-null once the
      // constructor runs.
      return new LocationChangeTitleBinding((ConstraintLayout) rootView, basicContentDividerView,
          expandIcon, title);
    }
    // Builds a readable name from the id that failed, so the exception points at the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
