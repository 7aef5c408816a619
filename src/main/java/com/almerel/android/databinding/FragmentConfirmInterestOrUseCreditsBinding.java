/*
 * Holds typed references to the views of a layout offering two options. Each option has a
 * container, title, description and radio button. There are also rows for the credit balance and
 * credits needed, each with label, icon, value and container, plus a low-balance hint, two
 * dividers, a barrier, a continue button and a toolbar. The static overloads inflate or bind
 * R.layout.fragment_confirm_interest_or_use_credits through ViewDataBinding. Those without a
 * component first fetch DataBindingUtil's default component. A subclass passes every view once
 * through the protected constructor, after which the public final fields never change.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;
import com.almerel.android.dls.divider.DividerView;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.dls.v2.button.KoloButtonV2;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;

public abstract class FragmentConfirmInterestOrUseCreditsBinding extends ViewDataBinding {
  @NonNull
  public final KoloTextView aboutCreditsBtn;

  /**
   * A ConstraintLayout Barrier is a layout helper that lines up against the outer edge of the
   * views it references and draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final KoloButtonV2 continueBtn;

  @NonNull
  public final KoloTextView creditsBalance;

  @NonNull
  public final LinearLayout creditsBalanceContainer;

  @NonNull
  public final KoloIconView creditsBalanceIcon;

  @NonNull
  public final KoloTextView creditsBalanceValue;

  @NonNull
  public final ConstraintLayout creditsContainer;

  @NonNull
  public final KoloTextView creditsNeeded;

  @NonNull
  public final LinearLayout creditsNeededContainer;

  @NonNull
  public final KoloIconView creditsNeededIcon;

  @NonNull
  public final KoloTextView creditsNeededValue;

  @NonNull
  public final DividerView divider1;

  @NonNull
  public final DividerView divider2;

  @NonNull
  public final RoundedCornerContainer firstOption;

  @NonNull
  public final KoloTextView firstOptionDesc;

  @NonNull
  public final KoloTextView firstOptionTitle;

  @NonNull
  public final RadioButton firstRadioBtn;

  @NonNull
  public final KoloTextView lowBalanceHint;

  @NonNull
  public final KoloTextView lowCreditsBalance;

  @NonNull
  public final RoundedCornerContainer secondOption;

  @NonNull
  public final KoloTextView secondOptionDesc;

  @NonNull
  public final KoloTextView secondOptionTitle;

  @NonNull
  public final RadioButton secondRadioBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters follow the field order, and many share the KoloTextView type. So a subclass that
   * swaps, for example, firstOptionTitle and firstOptionDesc still compiles but wires the wrong
   * views; each argument must match its field by position.
   */
  protected FragmentConfirmInterestOrUseCreditsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, KoloTextView aboutCreditsBtn, Barrier barrier,
      KoloButtonV2 continueBtn, KoloTextView creditsBalance, LinearLayout creditsBalanceContainer,
      KoloIconView creditsBalanceIcon, KoloTextView creditsBalanceValue,
      ConstraintLayout creditsContainer, KoloTextView creditsNeeded,
      LinearLayout creditsNeededContainer, KoloIconView creditsNeededIcon,
      KoloTextView creditsNeededValue, DividerView divider1, DividerView divider2,
      RoundedCornerContainer firstOption, KoloTextView firstOptionDesc,
      KoloTextView firstOptionTitle, RadioButton firstRadioBtn, KoloTextView lowBalanceHint,
      KoloTextView lowCreditsBalance, RoundedCornerContainer secondOption,
      KoloTextView secondOptionDesc, KoloTextView secondOptionTitle, RadioButton secondRadioBtn,
      Toolbar toolbar) {
    // The parent keeps the component, the root and the count of observed fields; the assignments
    // below then store each view once.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutCreditsBtn = aboutCreditsBtn;
    this.barrier = barrier;
    this.continueBtn = continueBtn;
    this.creditsBalance = creditsBalance;
    this.creditsBalanceContainer = creditsBalanceContainer;
    this.creditsBalanceIcon = creditsBalanceIcon;
    this.creditsBalanceValue = creditsBalanceValue;
    this.creditsContainer = creditsContainer;
    this.creditsNeeded = creditsNeeded;
    this.creditsNeededContainer = creditsNeededContainer;
    this.creditsNeededIcon = creditsNeededIcon;
    this.creditsNeededValue = creditsNeededValue;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.firstOption = firstOption;
    this.firstOptionDesc = firstOptionDesc;
    this.firstOptionTitle = firstOptionTitle;
    this.firstRadioBtn = firstRadioBtn;
    this.lowBalanceHint = lowBalanceHint;
    this.lowCreditsBalance = lowCreditsBalance;
    this.secondOption = secondOption;
    this.secondOptionDesc = secondOptionDesc;
    this.secondOptionTitle = secondOptionTitle;
    this.secondRadioBtn = secondRadioBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentConfirmInterestOrUseCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmInterestOrUseCreditsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated view is
    // also added to it.
    return ViewDataBinding.<FragmentConfirmInterestOrUseCreditsBinding>inflateInternal(inflater, R.layout.fragment_confirm_interest_or_use_credits, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmInterestOrUseCreditsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same delegation as above, for inflating with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmInterestOrUseCreditsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached and has no container
    // layout parameters.
    return ViewDataBinding.<FragmentConfirmInterestOrUseCreditsBinding>inflateInternal(inflater, R.layout.fragment_confirm_interest_or_use_credits, null, false, component);
  }

  public static FragmentConfirmInterestOrUseCreditsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is filled in before
    // delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmInterestOrUseCreditsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built for the view; the cast narrows the parent's
    // return type to this class.
    return (FragmentConfirmInterestOrUseCreditsBinding)bind(component, view, R.layout.fragment_confirm_interest_or_use_credits);
  }
}
