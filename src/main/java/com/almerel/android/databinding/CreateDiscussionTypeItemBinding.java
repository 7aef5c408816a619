/*
 * Binds the create discussion type item layout, a ConstraintLayout root holding one
 * AppCompatTextView. inflate creates the root and calls bind. bind finds the text view by id and
 * throws a NullPointerException carrying its resource name when it is absent.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class CreateDiscussionTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView typeText;

  private CreateDiscussionTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView typeText) {
    this.rootView = rootView;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateDiscussionTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateDiscussionTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false sizes the root by that parent's layout params but
    // leaves attaching to the caller.
    View root = inflater.inflate(R.layout.create_discussion_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateDiscussionTypeItemBinding bind(@NonNull View rootView) {
    // There is only one child to find, so a failed lookup throws directly instead of breaking out
    // of a labeled block.
    int id = R.id.typeText;
    AppCompatTextView typeText = ViewBindings.findChildViewById(rootView, id);
    if (typeText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException.
    return new CreateDiscussionTypeItemBinding((ConstraintLayout) rootView, typeText);
  }
}
