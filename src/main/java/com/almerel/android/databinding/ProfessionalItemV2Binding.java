/*
 * Wraps the professional_item_v2 layout, whose root is itself a ProfessionalCardsView, so the
 * binding exposes no child fields and getRoot returns that custom view. Both inflate overloads
 * funnel into bind, which only checks for null and casts.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.R;
import com.almerel.android.ui.customeviews.user.ProfessionalCardsView;

public final class ProfessionalItemV2Binding implements ViewBinding {
  @NonNull
  private final ProfessionalCardsView rootView;

  private ProfessionalItemV2Binding(@NonNull ProfessionalCardsView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProfessionalCardsView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfessionalItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfessionalItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.professional_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfessionalItemV2Binding bind(@NonNull View rootView) {
    // With no child ids to look up, this explicit check is the only validation; a non-null root of
    // another type fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProfessionalItemV2Binding((ProfessionalCardsView) rootView);
  }
}
