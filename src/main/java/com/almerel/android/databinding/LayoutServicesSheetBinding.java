/*
 * Binds the layout_services_sheet layout, a ConstraintLayout root holding a Material ChipGroup and
 * a header TextView. The inflate overloads create the view tree without attaching it, add it to
 * the parent only when asked, and then call bind. bind looks up serviceChipGroup first and then
 * servicesHeaderText, and throws a NullPointerException naming the first ID it cannot find. The
 * returned fields are final references to those views.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.almerel.android.R;

public final class LayoutServicesSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup serviceChipGroup;

  @NonNull
  public final TextView servicesHeaderText;

  private LayoutServicesSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup serviceChipGroup, @NonNull TextView servicesHeaderText) {
    this.rootView = rootView;
    this.serviceChipGroup = serviceChipGroup;
    this.servicesHeaderText = servicesHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServicesSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServicesSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the sheet's root and not
    // the parent.
    View root = inflater.inflate(R.layout.layout_services_sheet, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServicesSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that the code after the block can name the child that
    // failed; if both children were missing, serviceChipGroup is reported.
    missingId: {
      id = R.id.serviceChipGroup;
      ChipGroup serviceChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (serviceChipGroup == null) {
        break missingId;
      }

      id = R.id.servicesHeaderText;
      TextView servicesHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (servicesHeaderText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutServicesSheetBinding((ConstraintLayout) rootView, serviceChipGroup,
          servicesHeaderText);
    }
    // The message carries the full resource name, of the form package:id/servicesHeaderText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
