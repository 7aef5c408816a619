/*
 * Binds the clear_sub_categories_item_layout layout, which is a single KoloTextView that is both
 * the root and the clear button. inflate builds the view and passes it to bind, which casts that
 * one view into both fields.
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

public final class ClearSubCategoriesItemLayoutBinding implements ViewBinding {
  @NonNull
  private final KoloTextView rootView;

  /**
   * Refers to the same object as the root view; no child lookup is made.
   */
  @NonNull
  public final KoloTextView clearBtn;

  private ClearSubCategoriesItemLayoutBinding(@NonNull KoloTextView rootView,
      @NonNull KoloTextView clearBtn) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
  }

  @Override
  @NonNull
  public KoloTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearSubCategoriesItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearSubCategoriesItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the layout parameters; attaching happens below and throws if parent is
    // null while attachToParent is true.
    View root = inflater.inflate(R.layout.clear_sub_categories_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearSubCategoriesItemLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a KoloTextView fails here with a ClassCastException before the binding is
    // built.
    KoloTextView clearBtn = (KoloTextView) rootView;

    // Both constructor arguments are the same view, so changing clearBtn also changes the root.
    return new ClearSubCategoriesItemLayoutBinding((KoloTextView) rootView, clearBtn);
  }
}
