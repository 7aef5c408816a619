/*
 * Binds the single_filter_sub_category_item layout, a ConstraintLayout holding one required
 * RadioButton, so callers get both views already typed. Inflation adds the root to the parent only
 * when asked and then hands it to bind. bind finds the radio button below the root, or fails with
 * the resource name of the missing id if it is absent.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class SingleFilterSubCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton subCategoryBox;

  private SingleFilterSubCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton subCategoryBox) {
    this.rootView = rootView;
    this.subCategoryBox = subCategoryBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleFilterSubCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleFilterSubCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct layout params. Calling
    // with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.single_filter_sub_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleFilterSubCategoryItemBinding bind(@NonNull View rootView) {
    // A missing required child view ends in an exception naming its id.
    int id;
    missingId: {
      // id is set before the lookup so that, after the break, the error message names exactly the
      // view that was not found.
      id = R.id.subCategoryBox;
      RadioButton subCategoryBox = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryBox == null) {
        break missingId;
      }

      // Reached only when the radio button was found. The cast throws if the root is not a
      // ConstraintLayout.
      return new SingleFilterSubCategoryItemBinding((ConstraintLayout) rootView, subCategoryBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with the qualified
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
