/*
 * Holds the item_detail_status_textview layout: its ConstraintLayout root and the job and status
 * text views. inflate builds the layout and passes the root to bind. bind finds the job text first
 * and the status text second, and keeps both in final fields. A missing view ends bind with a
 * NullPointerException naming the first one absent.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class ItemDetailStatusTextviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView jobTextView;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final TextView statusTextView;

  private ItemDetailStatusTextviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView jobTextView, @NonNull ConstraintLayout statusLayout,
      @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.jobTextView = jobTextView;
    this.statusLayout = statusLayout;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailStatusTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailStatusTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the new root rather than the parent, and the parent still provides
    // layout params. The view is attached below only if asked.
    View root = inflater.inflate(R.layout.item_detail_status_textview, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailStatusTextviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.jobTextView;
      TextView jobTextView = ViewBindings.findChildViewById(rootView, id);
      if (jobTextView == null) {
        break missingId;
      }

      // statusLayout is the root itself, cast to ConstraintLayout. It is the same object getRoot()
      // returns, and no lookup can fail for it.
      ConstraintLayout statusLayout = (ConstraintLayout) rootView;

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so it appears under two names.
      return new ItemDetailStatusTextviewBinding((ConstraintLayout) rootView, jobTextView,
          statusLayout, statusTextView);
    }
    // Gives the full resource name of whichever lookup left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
