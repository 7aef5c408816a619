/*
 * Binds the views of the confirm-spend-credits sheet layout to typed fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated root straight to bind. bind looks
 * up twelve child views by id in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name. Otherwise it builds an instance whose root and view fields never
 * change afterwards.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.dls.v2.button.KoloButtonV2;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;

public final class ConfirmSpendCreditsSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout balanceContainer;

  @NonNull
  public final FlexboxLayout checkBoxContainer;

  @NonNull
  public final CheckBox confirmBox;

  @NonNull
  public final KoloTextView confirmBoxText;

  @NonNull
  public final KoloButtonV2 confirmBtn;

  @NonNull
  public final KoloTextView credits;

  @NonNull
  public final RoundedCornerContainer creditsContainer;

  @NonNull
  public final KoloIconView creditsIcon;

  @NonNull
  public final KoloTextView termsAndConditions;

  @NonNull
  public final KoloTextView title;

  @NonNull
  public final KoloTextView yourBalance;

  @NonNull
  public final KoloTextView yourBalanceText;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found.
   */
  private ConfirmSpendCreditsSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout balanceContainer, @NonNull FlexboxLayout checkBoxContainer,
      @NonNull CheckBox confirmBox, @NonNull KoloTextView confirmBoxText,
      @NonNull KoloButtonV2 confirmBtn, @NonNull KoloTextView credits,
      @NonNull RoundedCornerContainer creditsContainer, @NonNull KoloIconView creditsIcon,
      @NonNull KoloTextView termsAndConditions, @NonNull KoloTextView title,
      @NonNull KoloTextView yourBalance, @NonNull KoloTextView yourBalanceText) {
    this.rootView = rootView;
    this.balanceContainer = balanceContainer;
    this.checkBoxContainer = checkBoxContainer;
    this.confirmBox = confirmBox;
    this.confirmBoxText = confirmBoxText;
    this.confirmBtn = confirmBtn;
    this.credits = credits;
    this.creditsContainer = creditsContainer;
    this.creditsIcon = creditsIcon;
    this.termsAndConditions = termsAndConditions;
    this.title = title;
    this.yourBalance = yourBalance;
    this.yourBalanceText = yourBalanceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmSpendCreditsSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmSpendCreditsSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // attachment to the explicit addView below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.confirm_spend_credits_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmSpendCreditsSheetLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below; only a full set of
    // found views reaches the return.
    missingId: {
      id = R.id.balance_container;
      // Searches rootView's descendants for the id; null means no descendant carries it.
      LinearLayout balanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceContainer == null) {
        break missingId;
      }

      id = R.id.check_box_container;
      FlexboxLayout checkBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxContainer == null) {
        break missingId;
      }

      id = R.id.confirm_box;
      CheckBox confirmBox = ViewBindings.findChildViewById(rootView, id);
      if (confirmBox == null) {
        break missingId;
      }

      id = R.id.confirm_box_text;
      KoloTextView confirmBoxText = ViewBindings.findChildViewById(rootView, id);
      if (confirmBoxText == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      KoloButtonV2 confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.credits;
      KoloTextView credits = ViewBindings.findChildViewById(rootView, id);
      if (credits == null) {
        break missingId;
      }

      id = R.id.credits_container;
      RoundedCornerContainer creditsContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditsContainer == null) {
        break missingId;
      }

      id = R.id.credits_icon;
      KoloIconView creditsIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditsIcon == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      KoloTextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.your_balance;
      KoloTextView yourBalance = ViewBindings.findChildViewById(rootView, id);
      if (yourBalance == null) {
        break missingId;
      }

      id = R.id.your_balance_text;
      KoloTextView yourBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (yourBalanceText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of any other class
      // raises ClassCastException here even when every child was found.
      return new ConfirmSpendCreditsSheetLayoutBinding((ConstraintLayout) rootView, balanceContainer,
          checkBoxContainer, confirmBox, confirmBoxText, confirmBtn, credits, creditsContainer,
          creditsIcon, termsAndConditions, title, yourBalance, yourBalanceText);
    }
    // getResourceName turns the int id back into its package:type/entry name. For example, if only
    // confirm_box is absent, balance_container and check_box_container are found first, id still
    // holds R.id.confirm_box, and the message ends in id/confirm_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
