/*
 * Binds the filter_bottom_sheet layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind, which looks up eleven child views by ID and stores
 * them along with that root. Callers that already hold an inflated tree can call bind directly.
 * Every field is final and set once in the private constructor, so a binding always refers to one
 * fixed tree, and a missing child makes bind throw instead of producing a partial binding.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;
import com.almerel.android.dls.divider.DividerView;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;

public final class FilterBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final ConstraintLayout btnContainer;

  @NonNull
  public final RecyclerView categoryRV;

  @NonNull
  public final KoloIconView closeButton;

  @NonNull
  public final FrameLayout contentLoading;

  @NonNull
  public final DividerView divider1;

  @NonNull
  public final DividerView divider2;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final RecyclerView subCategoryRV;

  @NonNull
  public final KoloTextView titleTextview;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * argument is non-null.
   */
  private FilterBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull ConstraintLayout btnContainer,
      @NonNull RecyclerView categoryRV, @NonNull KoloIconView closeButton,
      @NonNull FrameLayout contentLoading, @NonNull DividerView divider1,
      @NonNull DividerView divider2, @NonNull Guideline guideline,
      @NonNull MaterialButton resetButton, @NonNull RecyclerView subCategoryRV,
      @NonNull KoloTextView titleTextview) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.btnContainer = btnContainer;
    this.categoryRV = categoryRV;
    this.closeButton = closeButton;
    this.contentLoading = contentLoading;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.guideline = guideline;
    this.resetButton = resetButton;
    this.subCategoryRV = subCategoryRV;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and adds the root by hand afterwards, so parent still
   * supplies layout parameters during inflation while bind receives the layout's own root rather
   * than parent. When attachToParent is true, parent must be non-null because addView is called on
   * it.
   */
  @NonNull
  public static FilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in field order, and the first absent one decides the reported ID. For example,
   * if both applyButton and titleTextview are missing, the exception names applyButton, because
   * its lookup breaks out first.
   */
  @NonNull
  public static FilterBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Leaving this block through break skips the return, so the code after it runs only when some
    // lookup returned null, with id still holding that lookup's ID.
    missingId: {
      id = R.id.applyButton;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.btn_container;
      ConstraintLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.categoryRV;
      RecyclerView categoryRV = ViewBindings.findChildViewById(rootView, id);
      if (categoryRV == null) {
        break missingId;
      }

      id = R.id.closeButton;
      KoloIconView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentLoading;
      FrameLayout contentLoading = ViewBindings.findChildViewById(rootView, id);
      if (contentLoading == null) {
        break missingId;
      }

      id = R.id.divider_1;
      DividerView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      DividerView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.resetButton;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.subCategoryRV;
      RecyclerView subCategoryRV = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryRV == null) {
        break missingId;
      }

      id = R.id.titleTextview;
      KoloTextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, and it is
      // reached only once every child lookup has succeeded.
      return new FilterBottomSheetBinding((ConstraintLayout) rootView, applyButton, btnContainer,
          categoryRV, closeButton, contentLoading, divider1, divider2, guideline, resetButton,
          subCategoryRV, titleTextview);
    }
    // getResourceName turns the numeric ID into its resource name for a readable message; it
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
