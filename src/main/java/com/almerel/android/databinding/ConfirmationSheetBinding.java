/*
 * Binds a layout whose root is a LinearLayout holding a title TextView and an included layout of
 * confirmation buttons. bind finds the included container by id and wraps it in
 * BottomConfirmationButtonsBinding before it looks up the title, so the nested binding is built
 * first. A missing view ends binding with a NullPointerException naming its id.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class ConfirmationSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included confirmation buttons rather than a plain view; its views are
   * reached through this object.
   */
  @NonNull
  public final BottomConfirmationButtonsBinding confirmation;

  @NonNull
  public final TextView title;

  private ConfirmationSheetBinding(@NonNull LinearLayout rootView,
      @NonNull BottomConfirmationButtonsBinding confirmation, @NonNull TextView title) {
    this.rootView = rootView;
    this.confirmation = confirmation;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirmation_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirmation;
      // Looked up as a plain View because the nested binding class, not this one, binds the
      // included layout's children.
      View confirmation = ViewBindings.findChildViewById(rootView, id);
      if (confirmation == null) {
        break missingId;
      }
      // Hands the included children to that class's bind; whatever it throws propagates before
      // title is searched.
      BottomConfirmationButtonsBinding binding_confirmation = BottomConfirmationButtonsBinding.bind(confirmation);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise ClassCastException.
      return new ConfirmationSheetBinding((LinearLayout) rootView, binding_confirmation, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
