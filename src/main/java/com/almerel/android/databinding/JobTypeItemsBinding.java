/*
 * Holds the job_type_items layout: a ConstraintLayout root with an image view and a text view.
 * inflate builds the layout and passes the root to bind. bind looks up the image first and then
 * the text, and stores both in final fields. The first view missing stops bind, which then throws
 * a NullPointerException with that view's resource name.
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

public final class JobTypeItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView jobImageView;

  @NonNull
  public final TextView jobTypeEditView;

  private JobTypeItemsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView jobImageView,
      @NonNull TextView jobTypeEditView) {
    this.rootView = rootView;
    this.jobImageView = jobImageView;
    this.jobTypeEditView = jobTypeEditView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobTypeItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobTypeItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root, not the parent, and the parent is
    // still used for layout params. Attaching follows when requested.
    View root = inflater.inflate(R.layout.job_type_items, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobTypeItemsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.jobImageView;
      ImageView jobImageView = ViewBindings.findChildViewById(rootView, id);
      if (jobImageView == null) {
        break missingId;
      }

      id = R.id.jobTypeEditView;
      // Despite its name, jobTypeEditView is looked up and typed as a plain TextView here.
      TextView jobTypeEditView = ViewBindings.findChildViewById(rootView, id);
      if (jobTypeEditView == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A non-ConstraintLayout root throws a
      // ClassCastException rather than the missing-view error.
      return new JobTypeItemsBinding((ConstraintLayout) rootView, jobImageView, jobTypeEditView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id holds the id whose lookup failed, so the message names that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
