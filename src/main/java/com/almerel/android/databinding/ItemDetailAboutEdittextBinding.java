/*
 * Binding for a layout whose root is a Material TextInputLayout holding one TextInputEditText.
 * inflate builds R.layout.item_detail_about_edittext and passes the root to bind. The root is used
 * twice: as rootView behind getRoot and as the public containerLayout field. Both are the same
 * cast object. bind requires detailsItemEditText under the root and throws with that id's resource
 * name if it is absent.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.almerel.android.R;

public final class ItemDetailAboutEdittextBinding implements ViewBinding {
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout rootView;

  /**
   * The same object as rootView, exposed as a field.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout containerLayout;

  @NonNull
  public final TextInputEditText detailsItemEditText;

  private ItemDetailAboutEdittextBinding(
      @NonNull com.google.android.material.textfield.TextInputLayout rootView,
      @NonNull com.google.android.material.textfield.TextInputLayout containerLayout,
      @NonNull TextInputEditText detailsItemEditText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.detailsItemEditText = detailsItemEditText;
  }

  @Override
  @NonNull
  public com.google.android.material.textfield.TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailAboutEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailAboutEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives LayoutParams of the parent's type;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_about_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailAboutEdittextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only a cast: it cannot break, and a root that is not a TextInputLayout throws
      // ClassCastException here, before id is first assigned.
      com.google.android.material.textfield.TextInputLayout containerLayout = (com.google.android.material.textfield.TextInputLayout) rootView;

      // Assigned before the lookup, so it is set whenever the break below is reached.
      id = R.id.detailsItemEditText;
      TextInputEditText detailsItemEditText = ViewBindings.findChildViewById(rootView, id);
      if (detailsItemEditText == null) {
        break missingId;
      }

      // The root is cast again, yielding the same object already held in containerLayout.
      return new ItemDetailAboutEdittextBinding((com.google.android.material.textfield.TextInputLayout) rootView, containerLayout, detailsItemEditText);
    }
    // Only one lookup can fail, so the message always names R.id.detailsItemEditText with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
