/*
 * Holds final references to the six required child views of the fragment_filter layout plus its
 * root, so callers reach them without repeated lookups. Both inflate overloads build the tree from
 * that layout and hand the root to bind. bind finds each child by id and either returns a fully
 * populated instance or throws, naming the first id it could not find. Every field is set once in
 * the private constructor, so an instance stays tied to one view tree.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;

public final class FragmentFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so a layout whose
   * root is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View devider;

  @NonNull
  public final ChipGroup filters;

  @NonNull
  public final KoloIconView filtersBack;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final HorizontalScrollView selectedFilterContainer;

  @NonNull
  public final ChipGroup selectedFilters;

  private FragmentFilterBinding(@NonNull ConstraintLayout rootView, @NonNull View devider,
      @NonNull ChipGroup filters, @NonNull KoloIconView filtersBack,
      @NonNull MaterialButton saveButton, @NonNull HorizontalScrollView selectedFilterContainer,
      @NonNull ChipGroup selectedFilters) {
    this.rootView = rootView;
    this.devider = devider;
    this.filters = filters;
    this.filtersBack = filtersBack;
    this.saveButton = saveButton;
    this.selectedFilterContainer = selectedFilterContainer;
    this.selectedFilters = selectedFilters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached root that gets no parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, then adds the view by hand. This way the
    // parent only supplies layout params and bind receives the inflated root rather than the
    // parent. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so after a break the message names that exact view.
    // Lookups run in a fixed order, so if both filters and saveButton are absent the error reports
    // filters.
    int id;
    missingId: {
      id = R.id.devider;
      View devider = ViewBindings.findChildViewById(rootView, id);
      if (devider == null) {
        break missingId;
      }

      id = R.id.filters;
      ChipGroup filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }

      id = R.id.filtersBack;
      KoloIconView filtersBack = ViewBindings.findChildViewById(rootView, id);
      if (filtersBack == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.selectedFilterContainer;
      HorizontalScrollView selectedFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedFilterContainer == null) {
        break missingId;
      }

      id = R.id.selectedFilters;
      ChipGroup selectedFilters = ViewBindings.findChildViewById(rootView, id);
      if (selectedFilters == null) {
        break missingId;
      }

      return new FragmentFilterBinding((ConstraintLayout) rootView, devider, filters, filtersBack,
          saveButton, selectedFilterContainer, selectedFilters);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name of the
    // id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
