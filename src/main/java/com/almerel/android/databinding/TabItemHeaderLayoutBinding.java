/*
 * Binds a layout whose only view is a KoloTextView that serves as both the root and the
 * description field, so bind does no child lookup. It rejects a null root, casts it, and passes
 * the same reference twice to the constructor.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public final class TabItemHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final KoloTextView rootView;

  @NonNull
  public final KoloTextView description;

  private TabItemHeaderLayoutBinding(@NonNull KoloTextView rootView,
      @NonNull KoloTextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public KoloTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_item_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemHeaderLayoutBinding bind(@NonNull View rootView) {
    // Needed because a null cast would succeed and store null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here, before the constructor runs.
    KoloTextView description = (KoloTextView) rootView;

    return new TabItemHeaderLayoutBinding((KoloTextView) rootView, description);
  }
}
