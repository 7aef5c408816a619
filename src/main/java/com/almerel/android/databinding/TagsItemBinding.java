/*
 * Binds a layout whose single view is a MaterialButton, exposed both as the root and as
 * tagButtonView. bind does no lookup: it null-checks the root, casts it, and stores the one
 * reference in both fields.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;

public final class TagsItemBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton tagButtonView;

  private TagsItemBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton tagButtonView) {
    this.rootView = rootView;
    this.tagButtonView = tagButtonView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static TagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tags_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagsItemBinding bind(@NonNull View rootView) {
    // Keeps a null root from reaching the constructor, since the cast alone would let null
    // through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a MaterialButton throws ClassCastException here.
    MaterialButton tagButtonView = (MaterialButton) rootView;

    return new TagsItemBinding((MaterialButton) rootView, tagButtonView);
  }
}
