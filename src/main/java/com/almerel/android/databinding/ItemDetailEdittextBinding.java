/*
 * Binding for R.layout.item_detail_edittext, whose root is a Material TextInputLayout holding a
 * TextInputEditText. The root backs both getRoot and the public textInputLayout field, as one
 * object. bind looks up detailsItemEditText under the root and throws with its resource name if it
 * is absent. It casts the root only after that lookup succeeds.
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

public final class ItemDetailEdittextBinding implements ViewBinding {
  @NonNull
  private final com.google.android.material.textfield.TextInputLayout rootView;

  @NonNull
  public final TextInputEditText detailsItemEditText;

  /**
   * The same object as rootView, exposed as a field.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayout;

  private ItemDetailEdittextBinding(
      @NonNull com.google.android.material.textfield.TextInputLayout rootView,
      @NonNull TextInputEditText detailsItemEditText,
      @NonNull com.google.android.material.textfield.TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.detailsItemEditText = detailsItemEditText;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public com.google.android.material.textfield.TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives LayoutParams of the parent's type;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailEdittextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup runs before the root cast, so a missing edit text is reported even when the
      // root's type is also wrong.
      id = R.id.detailsItemEditText;
      TextInputEditText detailsItemEditText = ViewBindings.findChildViewById(rootView, id);
      if (detailsItemEditText == null) {
        break missingId;
      }

      // Reached only after the lookup succeeds; a root that is not a TextInputLayout fails here
      // with ClassCastException.
      com.google.android.material.textfield.TextInputLayout textInputLayout = (com.google.android.material.textfield.TextInputLayout) rootView;

      // The repeated cast yields the same object as textInputLayout, so getRoot() and the field
      // agree.
      return new ItemDetailEdittextBinding((com.google.android.material.textfield.TextInputLayout) rootView, detailsItemEditText, textInputLayout);
    }
    // Only one lookup can break out, so the message always carries the full resource name of
    // R.id.detailsItemEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
