/*
 * Binds mutual_contact_layout, whose root is itself a MutualContact view with no child lookups.
 * The inflate overloads create that view detached, attach it on request and then wrap it in bind,
 * which only casts. getRoot returns the MutualContact, so callers use it directly without a cast.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.R;
import com.almerel.android.ui.customeviews.contact.MutualContact;

public final class MutualContactLayoutBinding implements ViewBinding {
  @NonNull
  private final MutualContact rootView;

  private MutualContactLayoutBinding(@NonNull MutualContact rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MutualContact getRoot() {
    return rootView;
  }

  @NonNull
  public static MutualContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MutualContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mutual_contact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MutualContactLayoutBinding bind(@NonNull View rootView) {
    // Checked explicitly because the NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other view type throws ClassCastException here; no children are searched.
    return new MutualContactLayoutBinding((MutualContact) rootView);
  }
}
