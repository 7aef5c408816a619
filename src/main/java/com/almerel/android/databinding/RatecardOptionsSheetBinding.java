/*
 * Holds typed references to a sheet layout with three OptionItemView entries (deleteView, editView
 * and getHelpView) plus a topView. inflate creates the view unattached, optionally adds it to the
 * parent, and passes it to bind. bind resolves the four ids in order, casts the root to
 * ConstraintLayout, and throws NullPointerException with the resource name of the first missing
 * id.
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

import com.almerel.android.R;
import com.almerel.android.dls.menu.OptionItemView;

public final class RatecardOptionsSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OptionItemView deleteView;

  @NonNull
  public final OptionItemView editView;

  @NonNull
  public final OptionItemView getHelpView;

  /**
   * topView is a plain View, so only the id has to match.
   */
  @NonNull
  public final View topView;

  private RatecardOptionsSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull OptionItemView deleteView, @NonNull OptionItemView editView,
      @NonNull OptionItemView getHelpView, @NonNull View topView) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.editView = editView;
    this.getHelpView = getHelpView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatecardOptionsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatecardOptionsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; addView below does so only on request, and a null parent
    // at that point throws NullPointerException.
    View root = inflater.inflate(R.layout.ratecard_options_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatecardOptionsSheetBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so the error path can report which lookup failed.
    int id;
    missingId: {
      id = R.id.deleteView;
      OptionItemView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.editView;
      OptionItemView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.getHelpView;
      OptionItemView getHelpView = ViewBindings.findChildViewById(rootView, id);
      if (getHelpView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeeded.
      return new RatecardOptionsSheetBinding((ConstraintLayout) rootView, deleteView, editView,
          getHelpView, topView);
    }
    // For example, if getHelpView is missing, the message names id/getHelpView, because that was
    // the last id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
