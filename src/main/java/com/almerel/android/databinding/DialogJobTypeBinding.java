/*
 * Binds a dialog layout, whose root is a ConstraintLayout, to a next button, a start and an end
 * guideline, a RecyclerView and a title TextView. Both inflate overloads route through bind. bind
 * resolves the five children in a fixed order and returns a binding only when every one is found;
 * otherwise it throws with the missing view's resource name.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;

public final class DialogJobTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonNext;

  /**
   * The guidelines are resolved like any other child, so removing either from the layout makes
   * bind throw even though nothing else here uses them.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RecyclerView jobTypeRecyclerView;

  @NonNull
  public final TextView titleTextView;

  private DialogJobTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonNext, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull RecyclerView jobTypeRecyclerView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.jobTypeRecyclerView = jobTypeRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJobTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJobTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_job_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJobTypeBinding bind(@NonNull View rootView) {
    // Fails with the first required child view that is missing.
    int id;
    // Checks run in the order buttonNext, guideline_end, guideline_start, jobTypeRecyclerView,
    // titleTextView. For example, a layout lacking only titleTextView passes four lookups and then
    // breaks with id set to R.id.titleTextView.
    missingId: {
      id = R.id.buttonNext;
      MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.jobTypeRecyclerView;
      RecyclerView jobTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (jobTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All five views are known non-null here. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new DialogJobTypeBinding((ConstraintLayout) rootView, buttonNext, guidelineEnd,
          guidelineStart, jobTypeRecyclerView, titleTextView);
    }
    // Uses the ID left in id by the failing step to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
