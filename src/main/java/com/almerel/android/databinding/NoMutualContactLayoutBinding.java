/*
 * Wraps a layout whose root element is itself a NoMutualContact, with no children bound by id, so
 * bind only checks for null and casts. inflate creates the view without attaching it and adds it
 * to parent only when attachToParent is true.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.R;
import com.almerel.android.ui.customeviews.contact.NoMutualContact;

public final class NoMutualContactLayoutBinding implements ViewBinding {
  @NonNull
  private final NoMutualContact rootView;

  private NoMutualContactLayoutBinding(@NonNull NoMutualContact rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NoMutualContact getRoot() {
    return rootView;
  }

  @NonNull
  public static NoMutualContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoMutualContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.no_mutual_contact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoMutualContactLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new NoMutualContactLayoutBinding((NoMutualContact) rootView);
  }
}
