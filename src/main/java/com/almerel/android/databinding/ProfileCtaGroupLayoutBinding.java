/*
 * Binds profile_cta_group_layout, four buttons in a primary cta, a first-row secondary cta and two
 * second-row ctas. Unlike the others, inflate adds the layout straight into the caller's parent
 * and then binds that parent. As a result getRoot returns the parent, not a view from the layout,
 * and there is no inflate overload without a parent.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.v2.button.KoloButtonV2;

public final class ProfileCtaGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final KoloButtonV2 firstRowSecondaryCta;

  @NonNull
  public final KoloButtonV2 primaryCta;

  @NonNull
  public final KoloButtonV2 secondRowCta1;

  @NonNull
  public final KoloButtonV2 secondRowCta2;

  private ProfileCtaGroupLayoutBinding(@NonNull View rootView,
      @NonNull KoloButtonV2 firstRowSecondaryCta, @NonNull KoloButtonV2 primaryCta,
      @NonNull KoloButtonV2 secondRowCta1, @NonNull KoloButtonV2 secondRowCta2) {
    this.rootView = rootView;
    this.firstRowSecondaryCta = firstRowSecondaryCta;
    this.primaryCta = primaryCta;
    this.secondRowCta1 = secondRowCta1;
    this.secondRowCta2 = secondRowCta2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCtaGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Turns a null parent into a NullPointerException with the message "parent" before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent, so
    // the buttons are then searched for beneath parent.
    inflater.inflate(R.layout.profile_cta_group_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ProfileCtaGroupLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.first_row_secondary_cta;
      KoloButtonV2 firstRowSecondaryCta = ViewBindings.findChildViewById(rootView, id);
      if (firstRowSecondaryCta == null) {
        break missingId;
      }

      id = R.id.primary_cta;
      KoloButtonV2 primaryCta = ViewBindings.findChildViewById(rootView, id);
      if (primaryCta == null) {
        break missingId;
      }

      id = R.id.second_row_cta_1;
      KoloButtonV2 secondRowCta1 = ViewBindings.findChildViewById(rootView, id);
      if (secondRowCta1 == null) {
        break missingId;
      }

      id = R.id.second_row_cta_2;
      KoloButtonV2 secondRowCta2 = ViewBindings.findChildViewById(rootView, id);
      if (secondRowCta2 == null) {
        break missingId;
      }

      // No cast is applied, so any view type works as the root as long as all four buttons are
      // found beneath it.
      return new ProfileCtaGroupLayoutBinding(rootView, firstRowSecondaryCta, primaryCta,
          secondRowCta1, secondRowCta2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
