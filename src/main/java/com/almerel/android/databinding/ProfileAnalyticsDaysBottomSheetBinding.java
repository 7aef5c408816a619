/*
 * Binds the profile_analytics_days_bottom_sheet layout, a ConstraintLayout root with a
 * RecyclerView of days and a plain top view. inflate creates the tree and passes it to bind, which
 * looks up both children and either returns the binding or throws a NullPointerException naming
 * the first missing id.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class ProfileAnalyticsDaysBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView daysRecyclerView;

  /**
   * Typed only as View, so any widget class carrying the topView id satisfies the lookup.
   */
  @NonNull
  public final View topView;

  private ProfileAnalyticsDaysBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView daysRecyclerView, @NonNull View topView) {
    this.rootView = rootView;
    this.daysRecyclerView = daysRecyclerView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAnalyticsDaysBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAnalyticsDaysBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_analytics_days_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAnalyticsDaysBottomSheetBinding bind(@NonNull View rootView) {
    // Every missing view breaks out of the labeled block, so all failures share one error path.
    int id;
    missingId: {
      // daysRecyclerView is looked up first; if it is missing, topView is never checked and the
      // error names daysRecyclerView.
      id = R.id.daysRecyclerView;
      RecyclerView daysRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (daysRecyclerView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ProfileAnalyticsDaysBottomSheetBinding((ConstraintLayout) rootView,
          daysRecyclerView, topView);
    }
    // Only reached through a break, with id holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
