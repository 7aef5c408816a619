/*
 * Binds a layout made of a single KoloTextView root with no named children, so the binding holds
 * only that root. inflate builds the view from the layout resource, and bind checks it for null
 * and casts it.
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

public final class SubCategoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final KoloTextView rootView;

  private SubCategoryItemLayoutBinding(@NonNull KoloTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public KoloTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_category_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCategoryItemLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected here, since casting null would pass and leave getRoot returning
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a KoloTextView.
    return new SubCategoryItemLayoutBinding((KoloTextView) rootView);
  }
}
