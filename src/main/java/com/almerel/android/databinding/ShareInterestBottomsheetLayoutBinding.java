/*
 * Wraps the share-interest bottom sheet layout: a ConstraintLayout root with fifteen required
 * children. Those children are text labels, call and message icons, two rounded containers, a
 * progress bar, a loading overlay and three plain views. Inflate builds the tree and delegates to
 * bind, which looks up each child in a fixed order. Bind either returns a binding with every field
 * set or throws naming the first id it could not find. Callers reach the views through the public
 * final fields and the root through getRoot.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;

public final class ShareInterestBottomsheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedCornerContainer betterResponseRateContainer;

  @NonNull
  public final KoloTextView callClientText;

  @NonNull
  public final KoloIconView callIcon;

  @NonNull
  public final KoloTextView creditExpense;

  @NonNull
  public final RoundedCornerContainer creditExpenseContainer;

  @NonNull
  public final ProgressBar creditsProgress;

  /**
   * Typed only as View, so callers get no subclass methods on this reference.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final KoloTextView engageWithClients;

  /**
   * A ConstraintLayout child held apart from the root, so the loading region can be shown or
   * hidden on its own.
   */
  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final KoloIconView messageIcon;

  /**
   * A plain View, like unlockArea, so only View-level behaviour such as visibility or click
   * listeners is available through it.
   */
  @NonNull
  public final View sendProposalArea;

  @NonNull
  public final KoloTextView sendProposalText;

  @NonNull
  public final KoloTextView shareInterestTitle;

  @NonNull
  public final View unlockArea;

  @NonNull
  public final KoloTextView unlockingStartsAtLabel;

  private ShareInterestBottomsheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedCornerContainer betterResponseRateContainer,
      @NonNull KoloTextView callClientText, @NonNull KoloIconView callIcon,
      @NonNull KoloTextView creditExpense,
      @NonNull RoundedCornerContainer creditExpenseContainer,
      @NonNull ProgressBar creditsProgress, @NonNull View divider,
      @NonNull KoloTextView engageWithClients, @NonNull ConstraintLayout loading,
      @NonNull KoloIconView messageIcon, @NonNull View sendProposalArea,
      @NonNull KoloTextView sendProposalText, @NonNull KoloTextView shareInterestTitle,
      @NonNull View unlockArea, @NonNull KoloTextView unlockingStartsAtLabel) {
    this.rootView = rootView;
    this.betterResponseRateContainer = betterResponseRateContainer;
    this.callClientText = callClientText;
    this.callIcon = callIcon;
    this.creditExpense = creditExpense;
    this.creditExpenseContainer = creditExpenseContainer;
    this.creditsProgress = creditsProgress;
    this.divider = divider;
    this.engageWithClients = engageWithClients;
    this.loading = loading;
    this.messageIcon = messageIcon;
    this.sendProposalArea = sendProposalArea;
    this.sendProposalText = sendProposalText;
    this.shareInterestTitle = shareInterestTitle;
    this.unlockArea = unlockArea;
    this.unlockingStartsAtLabel = unlockingStartsAtLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareInterestBottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareInterestBottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the sheet's own root; passing parent
    // still lets the root's layout params be resolved.
    View root = inflater.inflate(R.layout.share_interest_bottomsheet_layout, parent, false);
    // Attaching is a separate step after inflation, so a null parent with attachToParent true
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareInterestBottomsheetLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The lookups run top to bottom and stop at the first miss. If both call_icon and divider were
    // absent, only call_icon would be reported, because it is checked first.
    missingId: {
      id = R.id.better_response_rate_container;
      // findChildViewById is generic, so the result is cast to the declared type; a view of
      // another class under this id fails with ClassCastException.
      RoundedCornerContainer betterResponseRateContainer = ViewBindings.findChildViewById(rootView, id);
      if (betterResponseRateContainer == null) {
        break missingId;
      }

      id = R.id.call_client_text;
      KoloTextView callClientText = ViewBindings.findChildViewById(rootView, id);
      if (callClientText == null) {
        break missingId;
      }

      id = R.id.call_icon;
      KoloIconView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.credit_expense;
      KoloTextView creditExpense = ViewBindings.findChildViewById(rootView, id);
      if (creditExpense == null) {
        break missingId;
      }

      id = R.id.credit_expense_container;
      RoundedCornerContainer creditExpenseContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditExpenseContainer == null) {
        break missingId;
      }

      id = R.id.credits_progress;
      // The progress bar is required like every other child; a layout that drops it makes bind
      // throw instead of leaving the field null.
      ProgressBar creditsProgress = ViewBindings.findChildViewById(rootView, id);
      if (creditsProgress == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.engage_with_clients;
      KoloTextView engageWithClients = ViewBindings.findChildViewById(rootView, id);
      if (engageWithClients == null) {
        break missingId;
      }

      id = R.id.loading;
      // The loading container is a child of the root, not the root itself, so it needs its own id
      // lookup.
      ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.message_icon;
      KoloIconView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.send_proposal_area;
      View sendProposalArea = ViewBindings.findChildViewById(rootView, id);
      if (sendProposalArea == null) {
        break missingId;
      }

      id = R.id.send_proposal_text;
      KoloTextView sendProposalText = ViewBindings.findChildViewById(rootView, id);
      if (sendProposalText == null) {
        break missingId;
      }

      id = R.id.share_interest_title;
      KoloTextView shareInterestTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareInterestTitle == null) {
        break missingId;
      }

      id = R.id.unlock_area;
      // The last three checks (unlock_area, unlocking_starts_at_label) follow the same pattern: a
      // missing view sets up the message in id.
      View unlockArea = ViewBindings.findChildViewById(rootView, id);
      if (unlockArea == null) {
        break missingId;
      }

      id = R.id.unlocking_starts_at_label;
      KoloTextView unlockingStartsAtLabel = ViewBindings.findChildViewById(rootView, id);
      if (unlockingStartsAtLabel == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the root cast fails if the layout's top
      // view is not a ConstraintLayout.
      return new ShareInterestBottomsheetLayoutBinding((ConstraintLayout) rootView,
          betterResponseRateContainer, callClientText, callIcon, creditExpense,
          creditExpenseContainer, creditsProgress, divider, engageWithClients, loading,
          messageIcon, sendProposalArea, sendProposalText, shareInterestTitle, unlockArea,
          unlockingStartsAtLabel);
    }
    // id holds the last id tried, which is the missing one, because each step assigns id before
    // its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
