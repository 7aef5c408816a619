/*
 * Binds the professional_nudge_item_layout, a ConstraintLayout root that wraps one
 * ProfessionalCardsView. inflate produces the root and delegates to bind, which resolves that
 * single child and returns the binding, or throws a NullPointerException naming professional_card
 * when it is absent.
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
import com.almerel.android.ui.customeviews.user.ProfessionalCardsView;

public final class ProfessionalNudgeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProfessionalCardsView professionalCard;

  private ProfessionalNudgeItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProfessionalCardsView professionalCard) {
    this.rootView = rootView;
    this.professionalCard = professionalCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfessionalNudgeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfessionalNudgeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only contributes layout parameters; a true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.professional_nudge_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfessionalNudgeItemLayoutBinding bind(@NonNull View rootView) {
    // Every missing view breaks out of the labeled block, so all failures share one error path.
    int id;
    missingId: {
      // The only required child; if it is missing, the labeled block exits with id still set to
      // R.id.professional_card.
      id = R.id.professional_card;
      ProfessionalCardsView professionalCard = ViewBindings.findChildViewById(rootView, id);
      if (professionalCard == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new ProfessionalNudgeItemLayoutBinding((ConstraintLayout) rootView, professionalCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
