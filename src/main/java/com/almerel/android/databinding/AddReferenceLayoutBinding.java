/*
 * Holds typed references to the remaining_reference text and the select_contact_container of the
 * add_reference_layout tree. A binding is created through inflate, which builds the tree, or
 * through bind, which checks both children in order. bind throws a NullPointerException naming the
 * first one that is absent. The fields are final and set once, so a binding stays tied to the tree
 * it was made from.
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
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;

public final class AddReferenceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView remainingReference;

  @NonNull
  public final RoundedCornerContainer selectContactContainer;

  private AddReferenceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView remainingReference,
      @NonNull RoundedCornerContainer selectContactContainer) {
    this.rootView = rootView;
    this.remainingReference = remainingReference;
    this.selectContactContainer = selectContactContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddReferenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddReferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here; attaching is a separate step, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.add_reference_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddReferenceLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If remaining_reference is missing, the select_contact_container lookup is never attempted.
    // The message therefore names only the first gap, even when both views are absent.
    missingId: {
      id = R.id.remaining_reference;
      KoloTextView remainingReference = ViewBindings.findChildViewById(rootView, id);
      if (remainingReference == null) {
        break missingId;
      }

      id = R.id.select_contact_container;
      RoundedCornerContainer selectContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectContactContainer == null) {
        break missingId;
      }

      return new AddReferenceLayoutBinding((ConstraintLayout) rootView, remainingReference,
          selectContactContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
