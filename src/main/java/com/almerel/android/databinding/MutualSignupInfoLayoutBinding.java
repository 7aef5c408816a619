/*
 * Binds eight views of the mutual_signup_info_layout layout under a ConstraintLayout root: the
 * continue button, a rounded background, two step labels with their texts, a subtitle and a title.
 * Data flows one way: inflate builds the view tree, bind resolves each id to its typed view, and
 * the private constructor stores the views with the root. The fields are final and set only once.
 * A missing view stops binding with a NullPointerException naming the first id not found.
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
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.dls.v2.button.KoloButtonV2;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;
import com.almerel.android.ui.customeviews.shape.RoundedCornerView;

public final class MutualSignupInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloButtonV2 continueBtn;

  @NonNull
  public final RoundedCornerView roundedBg;

  @NonNull
  public final RoundedCornerContainer step1Label;

  @NonNull
  public final KoloTextView step1Text;

  @NonNull
  public final RoundedCornerContainer step2Label;

  @NonNull
  public final KoloTextView step2Text;

  @NonNull
  public final KoloTextView subtitle;

  @NonNull
  public final KoloTextView title;

  private MutualSignupInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloButtonV2 continueBtn, @NonNull RoundedCornerView roundedBg,
      @NonNull RoundedCornerContainer step1Label, @NonNull KoloTextView step1Text,
      @NonNull RoundedCornerContainer step2Label, @NonNull KoloTextView step2Text,
      @NonNull KoloTextView subtitle, @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.roundedBg = roundedBg;
    this.step1Label = step1Label;
    this.step1Text = step1Text;
    this.step2Label = step2Label;
    this.step2Text = step2Text;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MutualSignupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false. The
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MutualSignupInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here. If attachToParent is true, the addView below attaches it,
    // and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.mutual_signup_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MutualSignupInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures: any null lookup breaks out past the
    // return to the throw below, carrying the last id assigned.
    missingId: {
      id = R.id.continue_btn;
      // findChildViewById searches rootView's children and their descendants, not rootView itself,
      // and returns null when rootView is not a ViewGroup.
      KoloButtonV2 continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.rounded_bg;
      RoundedCornerView roundedBg = ViewBindings.findChildViewById(rootView, id);
      if (roundedBg == null) {
        break missingId;
      }

      id = R.id.step_1_label;
      // If a view with this id is of another class, the assignment fails with ClassCastException
      // rather than reporting a missing id.
      RoundedCornerContainer step1Label = ViewBindings.findChildViewById(rootView, id);
      if (step1Label == null) {
        break missingId;
      }

      id = R.id.step_1_text;
      KoloTextView step1Text = ViewBindings.findChildViewById(rootView, id);
      if (step1Text == null) {
        break missingId;
      }

      id = R.id.step_2_label;
      RoundedCornerContainer step2Label = ViewBindings.findChildViewById(rootView, id);
      if (step2Label == null) {
        break missingId;
      }

      id = R.id.step_2_text;
      KoloTextView step2Text = ViewBindings.findChildViewById(rootView, id);
      if (step2Text == null) {
        break missingId;
      }

      id = R.id.subtitle;
      KoloTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MutualSignupInfoLayoutBinding((ConstraintLayout) rootView, continueBtn, roundedBg,
          step1Label, step1Text, step2Label, step2Text, subtitle, title);
    }
    // Example: with continue_btn, rounded_bg and step_1_label present but step_1_text absent, id
    // equals step_1_text's id here. The message reads Missing required view with ID: followed by
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
