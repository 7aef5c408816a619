/*
 * Binds a pricing cross-sell layout of eight required children inside a ConstraintLayout root,
 * among them a title, description, call-to-action button, discount and recommended label. bind
 * finds the eight views by id in alphabetical order of their ids and throws a NullPointerException
 * naming the first one absent, so the constructor only ever receives a complete set. The inflate
 * overloads only create the view tree and delegate to bind.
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

public final class ReqPricingCrossSellLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView creditExpense;

  @NonNull
  public final RoundedCornerContainer creditsRoundContainer;

  @NonNull
  public final KoloButtonV2 crossSellCta;

  @NonNull
  public final KoloTextView crossSellDesc;

  @NonNull
  public final KoloTextView crossSellTitle;

  @NonNull
  public final KoloTextView discountPerc;

  @NonNull
  public final KoloTextView recommendedLabel;

  @NonNull
  public final KoloTextView strokePrice;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each field is non-null.
   */
  private ReqPricingCrossSellLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView creditExpense,
      @NonNull RoundedCornerContainer creditsRoundContainer,
      @NonNull KoloButtonV2 crossSellCta,
      @NonNull KoloTextView crossSellDesc,
      @NonNull KoloTextView crossSellTitle,
      @NonNull KoloTextView discountPerc,
      @NonNull KoloTextView recommendedLabel,
      @NonNull KoloTextView strokePrice) {
    this.rootView = rootView;
    this.creditExpense = creditExpense;
    this.creditsRoundContainer = creditsRoundContainer;
    this.crossSellCta = crossSellCta;
    this.crossSellDesc = crossSellDesc;
    this.crossSellTitle = crossSellTitle;
    this.discountPerc = discountPerc;
    this.recommendedLabel = recommendedLabel;
    this.strokePrice = strokePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReqPricingCrossSellLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReqPricingCrossSellLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false in every case, and the explicit addView below does
    // the attaching; with true, parent must be non-null.
    View root = inflater.inflate(R.layout.req_pricing_cross_sell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReqPricingCrossSellLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run credit_expense first and stroke_price last; id is reassigned before each so a
      // break leaves it on the view that failed.
      id = R.id.credit_expense;
      KoloTextView creditExpense = ViewBindings.findChildViewById(rootView, id);
      if (creditExpense == null) {
        break missingId;
      }

      id = R.id.credits_round_container;
      // A view under this id that is not a RoundedCornerContainer makes the implicit cast throw
      // ClassCastException instead of taking the missing-view path.
      RoundedCornerContainer creditsRoundContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditsRoundContainer == null) {
        break missingId;
      }

      id = R.id.cross_sell_cta;
      KoloButtonV2 crossSellCta = ViewBindings.findChildViewById(rootView, id);
      if (crossSellCta == null) {
        break missingId;
      }

      id = R.id.cross_sell_desc;
      KoloTextView crossSellDesc = ViewBindings.findChildViewById(rootView, id);
      if (crossSellDesc == null) {
        break missingId;
      }

      id = R.id.cross_sell_title;
      KoloTextView crossSellTitle = ViewBindings.findChildViewById(rootView, id);
      if (crossSellTitle == null) {
        break missingId;
      }

      id = R.id.discount_perc;
      KoloTextView discountPerc = ViewBindings.findChildViewById(rootView, id);
      if (discountPerc == null) {
        break missingId;
      }

      id = R.id.recommended_label;
      KoloTextView recommendedLabel = ViewBindings.findChildViewById(rootView, id);
      if (recommendedLabel == null) {
        break missingId;
      }

      id = R.id.stroke_price;
      KoloTextView strokePrice = ViewBindings.findChildViewById(rootView, id);
      if (strokePrice == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all children are found, so a wrong
      // root type surfaces after the id checks.
      return new ReqPricingCrossSellLayoutBinding((ConstraintLayout) rootView, creditExpense,
          creditsRoundContainer, crossSellCta, crossSellDesc, crossSellTitle, discountPerc,
          recommendedLabel, strokePrice);
    }
    // Example: with credit_expense and credits_round_container present but cross_sell_cta absent,
    // the third lookup breaks and the message carries the resource name of cross_sell_cta.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
