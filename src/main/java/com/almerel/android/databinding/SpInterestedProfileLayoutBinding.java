/*
 * Binds one profile row of sp_interested_profile_layout: a ProfessionalCardsView, a
 * TruncatingTextView message, a hire button with its text, and a divider, all inside a
 * ConstraintLayout. inflate builds the row detached, attaches it only on request and passes it to
 * bind. bind resolves the five required children in declaration order and throws at the first one
 * missing, naming its id.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.divider.DividerView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.TruncatingTextView;
import com.almerel.android.ui.customeviews.user.ProfessionalCardsView;

public final class SpInterestedProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DividerView divider1;

  @NonNull
  public final LinearLayout hireBtn;

  @NonNull
  public final KoloTextView hireTv;

  @NonNull
  public final ProfessionalCardsView spBasicInfo;

  @NonNull
  public final TruncatingTextView spInterestedMessage;

  private SpInterestedProfileLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView divider1, @NonNull LinearLayout hireBtn, @NonNull KoloTextView hireTv,
      @NonNull ProfessionalCardsView spBasicInfo,
      @NonNull TruncatingTextView spInterestedMessage) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.hireBtn = hireBtn;
    this.hireTv = hireTv;
    this.spBasicInfo = spBasicInfo;
    this.spInterestedMessage = spInterestedMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpInterestedProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpInterestedProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the row joins the parent solely through the addView
    // below when attachToParent is true.
    View root = inflater.inflate(R.layout.sp_interested_profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpInterestedProfileLayoutBinding bind(@NonNull View rootView) {
    // A missing required child view ends in an exception naming its id.
    int id;
    missingId: {
      // Each step records its id before the lookup, so a break leaves id naming the absent view.
      // For example, if divider_1 and hire_btn are found but hire_tv is not, the exception names
      // hire_tv.
      id = R.id.divider_1;
      DividerView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.hire_btn;
      LinearLayout hireBtn = ViewBindings.findChildViewById(rootView, id);
      if (hireBtn == null) {
        break missingId;
      }

      id = R.id.hire_tv;
      KoloTextView hireTv = ViewBindings.findChildViewById(rootView, id);
      if (hireTv == null) {
        break missingId;
      }

      id = R.id.sp_basic_info;
      // App-specific widgets are found by id like any other view. A child that has the id but a
      // different type makes the assignment throw ClassCastException.
      ProfessionalCardsView spBasicInfo = ViewBindings.findChildViewById(rootView, id);
      if (spBasicInfo == null) {
        break missingId;
      }

      id = R.id.sp_interested_message;
      TruncatingTextView spInterestedMessage = ViewBindings.findChildViewById(rootView, id);
      if (spInterestedMessage == null) {
        break missingId;
      }

      // Reached only after all five views were found; the root must be a ConstraintLayout for this
      // cast to succeed.
      return new SpInterestedProfileLayoutBinding((ConstraintLayout) rootView, divider1, hireBtn,
          hireTv, spBasicInfo, spInterestedMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
