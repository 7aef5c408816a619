/*
 * Binds the create collection bottom sheet layout: two icon views, a create button, a text input
 * layout with its edit text, and a title, stored in final fields next to the ConstraintLayout
 * root. Both inflate overloads build the root from the layout and call bind. bind finds each child
 * by id under the root and reports the first one it cannot find by resource name; otherwise it
 * casts the root and calls the private constructor.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;

public final class CreateCollectionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloIconView backSheet;

  @NonNull
  public final MaterialButton buttonCreate;

  @NonNull
  public final KoloIconView closeSheet;

  @NonNull
  public final TextInputEditText collectionNameEditText;

  /**
   * The field named collectionNameTextView holds the TextInputLayout, not a text view; the edit
   * text is bound separately above.
   */
  @NonNull
  public final TextInputLayout collectionNameTextView;

  @NonNull
  public final KoloTextView saveTitle;

  private CreateCollectionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloIconView backSheet, @NonNull MaterialButton buttonCreate,
      @NonNull KoloIconView closeSheet, @NonNull TextInputEditText collectionNameEditText,
      @NonNull TextInputLayout collectionNameTextView, @NonNull KoloTextView saveTitle) {
    this.rootView = rootView;
    this.backSheet = backSheet;
    this.buttonCreate = buttonCreate;
    this.closeSheet = closeSheet;
    this.collectionNameEditText = collectionNameEditText;
    this.collectionNameTextView = collectionNameTextView;
    this.saveTitle = saveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateCollectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCollectionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params suited to that
    // parent while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.create_collection_bottom_sheet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the Nullable parameter does
      // not guard this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateCollectionBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.back_sheet;
      KoloIconView backSheet = ViewBindings.findChildViewById(rootView, id);
      if (backSheet == null) {
        break missingId;
      }

      id = R.id.buttonCreate;
      MaterialButton buttonCreate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreate == null) {
        break missingId;
      }

      id = R.id.close_sheet;
      KoloIconView closeSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeSheet == null) {
        break missingId;
      }

      id = R.id.collectionNameEditText;
      // The edit text and its layout are looked up independently by their own ids; nothing here
      // checks that the edit text sits inside that layout.
      TextInputEditText collectionNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (collectionNameEditText == null) {
        break missingId;
      }

      id = R.id.collectionNameTextView;
      TextInputLayout collectionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (collectionNameTextView == null) {
        break missingId;
      }

      id = R.id.save_title;
      KoloTextView saveTitle = ViewBindings.findChildViewById(rootView, id);
      if (saveTitle == null) {
        break missingId;
      }

      // The unchecked cast requires the root to be a ConstraintLayout; bind called with any other
      // view throws ClassCastException here, after all six lookups have succeeded.
      return new CreateCollectionBottomSheetBinding((ConstraintLayout) rootView, backSheet,
          buttonCreate, closeSheet, collectionNameEditText, collectionNameTextView, saveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
