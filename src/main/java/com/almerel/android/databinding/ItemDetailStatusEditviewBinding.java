/*
 * Holds the item_detail_status_editview layout: its ConstraintLayout root and one nested edit-text
 * binding for the job type field. inflate builds the layout and passes the root to bind. bind
 * finds the job type child, wraps it with ItemDetailEdittextBinding.bind, and stores the result.
 * If the child is missing, it throws a NullPointerException naming it.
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

public final class ItemDetailStatusEditviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ItemDetailEdittextBinding jobTypeEditView;

  private ItemDetailStatusEditviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout,
      @NonNull ItemDetailEdittextBinding jobTypeEditView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.jobTypeEditView = jobTypeEditView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailStatusEditviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailStatusEditviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Because attach is false, the call returns the new root,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.item_detail_status_editview, parent, false);
    if (attachToParent) {
      // Attaching is done manually, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailStatusEditviewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block to report its resource name.
    int id;
    missingId: {
      // containerLayout and the root are the same ConstraintLayout.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.jobTypeEditView;
      View jobTypeEditView = ViewBindings.findChildViewById(rootView, id);
      if (jobTypeEditView == null) {
        break missingId;
      }
      // Only the nested binding is kept, not the raw child view. Its inner views are reached
      // through jobTypeEditView.
      ItemDetailEdittextBinding binding_jobTypeEditView = ItemDetailEdittextBinding.bind(jobTypeEditView);

      return new ItemDetailStatusEditviewBinding((ConstraintLayout) rootView, containerLayout,
          binding_jobTypeEditView);
    }
    // id is the id of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
