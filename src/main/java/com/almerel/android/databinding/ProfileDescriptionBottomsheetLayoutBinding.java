/*
 * Binds profile_description_bottomsheet_layout, a ScrollView whose tree holds five text views: a
 * description plus labelled address and pincode fields. The inflate overloads inflate it, may
 * attach it to a parent, then call bind. bind resolves the five views by id and builds an
 * immutable binding, or throws naming the first id it could not find.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public final class ProfileDescriptionBottomsheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final KoloTextView address;

  @NonNull
  public final KoloTextView addressLabel;

  @NonNull
  public final KoloTextView description;

  @NonNull
  public final KoloTextView pincode;

  @NonNull
  public final KoloTextView pincodeLabel;

  private ProfileDescriptionBottomsheetLayoutBinding(@NonNull ScrollView rootView,
      @NonNull KoloTextView address, @NonNull KoloTextView addressLabel,
      @NonNull KoloTextView description, @NonNull KoloTextView pincode,
      @NonNull KoloTextView pincodeLabel) {
    this.rootView = rootView;
    this.address = address;
    this.addressLabel = addressLabel;
    this.description = description;
    this.pincode = pincode;
    this.pincodeLabel = pincodeLabel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDescriptionBottomsheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDescriptionBottomsheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false while passing parent keeps the parent's layout params but defers
    // adding the view to the next step.
    View root = inflater.inflate(R.layout.profile_description_bottomsheet_layout, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDescriptionBottomsheetLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The first absent id in this order is reported: if address_label and pincode are both
    // missing, the exception names address_label.
    missingId: {
      id = R.id.address;
      KoloTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_label;
      KoloTextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.description;
      KoloTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.pincode;
      KoloTextView pincode = ViewBindings.findChildViewById(rootView, id);
      if (pincode == null) {
        break missingId;
      }

      id = R.id.pincode_label;
      KoloTextView pincodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (pincodeLabel == null) {
        break missingId;
      }

      // bind throws ClassCastException unless the bound root is a ScrollView.
      return new ProfileDescriptionBottomsheetLayoutBinding((ScrollView) rootView, address,
          addressLabel, description, pincode, pincodeLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
