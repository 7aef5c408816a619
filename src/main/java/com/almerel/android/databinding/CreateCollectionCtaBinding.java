/*
 * Binds the create collection call-to-action layout, a TextView and a plain divider View under a
 * ConstraintLayout root. inflate produces the root and delegates to bind. bind finds both children
 * by id and throws a NullPointerException naming the first missing one, so a created instance has
 * both fields set.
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

public final class CreateCollectionCtaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createCollection;

  /**
   * Typed as a plain View, so bind accepts any view class that carries the divider id.
   */
  @NonNull
  public final View divider;

  private CreateCollectionCtaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createCollection, @NonNull View divider) {
    this.rootView = rootView;
    this.createCollection = createCollection;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateCollectionCtaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCollectionCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_collection_cta, parent, false);
    // A null parent with attachToParent true throws here, since only the flag is checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateCollectionCtaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.createCollection;
      TextView createCollection = ViewBindings.findChildViewById(rootView, id);
      if (createCollection == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new CreateCollectionCtaBinding((ConstraintLayout) rootView, createCollection, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
