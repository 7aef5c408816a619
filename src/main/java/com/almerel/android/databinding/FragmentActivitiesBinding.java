/*
 * Gives typed access to the RecyclerView, TextView and SwipeRefreshLayout inside
 * fragment_activities, kept with the ConstraintLayout root. Callers use either inflate overload,
 * or bind on an existing view. Every path ends in bind, which finds the three children by ID and
 * builds the holder only if all of them are present.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

/**
 * A view binding class for the resource {@code R.layout.fragment_activities}.
 */
public final class FragmentActivitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activitiesRv;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshView;

  private FragmentActivitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activitiesRv, @NonNull TextView errorTextView,
      @NonNull SwipeRefreshLayout swipeToRefreshView) {
    this.rootView = rootView;
    this.activitiesRv = activitiesRv;
    this.errorTextView = errorTextView;
    this.swipeToRefreshView = swipeToRefreshView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching happens afterwards by hand. The returned
    // binding is therefore the same whether or not the view is attached.
    View root = inflater.inflate(R.layout.fragment_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivitiesBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before each lookup, so after a break it holds the ID that was not found. For
    // example, if errorTextView is missing, the block exits with id equal to R.id.errorTextView.
    missingId: {
      id = R.id.activitiesRv;
      RecyclerView activitiesRv = ViewBindings.findChildViewById(rootView, id);
      if (activitiesRv == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.swipeToRefreshView;
      SwipeRefreshLayout swipeToRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshView == null) {
        break missingId;
      }

      // All three children were found, so none of the @NonNull fields is null. The root cast
      // throws if the layout's top view is not a ConstraintLayout.
      return new FragmentActivitiesBinding((ConstraintLayout) rootView, activitiesRv, errorTextView,
          swipeToRefreshView);
    }
    // Reached only through a break from the block above. The resource name makes the
    // NullPointerException message say which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
