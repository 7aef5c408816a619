/*
 * Holds typed references to a LinearLayout with three KoloTextViews (rateIncludeLabour,
 * rateIncludeLabourMaterial and rateIncludeNA) and a topView. inflate creates the layout
 * unattached, adds it to the parent on request and calls bind. bind looks up the four ids in
 * order, throws NullPointerException naming the first one absent, and casts the root to
 * LinearLayout.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public final class RateCardIncludesMaterialLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KoloTextView rateIncludeLabour;

  @NonNull
  public final KoloTextView rateIncludeLabourMaterial;

  @NonNull
  public final KoloTextView rateIncludeNA;

  /**
   * topView is typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View topView;

  private RateCardIncludesMaterialLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull KoloTextView rateIncludeLabour, @NonNull KoloTextView rateIncludeLabourMaterial,
      @NonNull KoloTextView rateIncludeNA, @NonNull View topView) {
    this.rootView = rootView;
    this.rateIncludeLabour = rateIncludeLabour;
    this.rateIncludeLabourMaterial = rateIncludeLabourMaterial;
    this.rateIncludeNA = rateIncludeNA;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateCardIncludesMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateCardIncludesMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it; it is added below only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.rate_card_includes_material_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateCardIncludesMaterialLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup jumps out of this block, with id naming the view that was not found.
    missingId: {
      id = R.id.rateIncludeLabour;
      KoloTextView rateIncludeLabour = ViewBindings.findChildViewById(rootView, id);
      if (rateIncludeLabour == null) {
        break missingId;
      }

      id = R.id.rateIncludeLabourMaterial;
      KoloTextView rateIncludeLabourMaterial = ViewBindings.findChildViewById(rootView, id);
      if (rateIncludeLabourMaterial == null) {
        break missingId;
      }

      id = R.id.rateIncludeNA;
      KoloTextView rateIncludeNA = ViewBindings.findChildViewById(rootView, id);
      if (rateIncludeNA == null) {
        break missingId;
      }

      id = R.id.topView;
      // As a generic View lookup, this fails only when no view carries the topView id.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // This line is reached only when all four views were found; a root that is not a
      // LinearLayout fails the cast with ClassCastException.
      return new RateCardIncludesMaterialLayoutBinding((LinearLayout) rootView, rateIncludeLabour,
          rateIncludeLabourMaterial, rateIncludeNA, topView);
    }
    // getResourceName turns the failing id into a readable name for the exception message, for
    // example one ending in id/rateIncludeNA.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
