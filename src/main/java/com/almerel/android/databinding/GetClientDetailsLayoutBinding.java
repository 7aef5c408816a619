/*
 * Gives typed access to the thirteen views of the get_client_details_layout layout, which are
 * inflated straight into a caller-supplied parent instead of under a root of their own. inflate
 * adds them to parent and binds against parent, so getRoot returns that parent and the fields
 * point at views now inside it. bind looks up every child by id in a fixed order and throws a
 * NullPointerException naming the first missing one. It can also be called on any existing view
 * that already contains these ids.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.divider.DividerView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.dls.v2.button.KoloButtonV2;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;

public final class GetClientDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final KoloTextView aboutCreditsBtn;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final KoloButtonV2 callBtn;

  @NonNull
  public final RoundedCornerContainer container;

  @NonNull
  public final KoloButtonV2 copyBtn;

  @NonNull
  public final KoloTextView credits;

  @NonNull
  public final KoloTextView creditsDesc;

  @NonNull
  public final DividerView divider1;

  @NonNull
  public final KoloTextView getCredits;

  @NonNull
  public final LinearLayout lockedTitleWrapper;

  @NonNull
  public final KoloButtonV2 spendCreditsBtn;

  @NonNull
  public final LinearLayout unlockedBtnContainer;

  @NonNull
  public final LinearLayout unlockedTitleWrapper;

  private GetClientDetailsLayoutBinding(@NonNull View rootView,
      @NonNull KoloTextView aboutCreditsBtn, @NonNull Barrier barrier,
      @NonNull KoloButtonV2 callBtn, @NonNull RoundedCornerContainer container,
      @NonNull KoloButtonV2 copyBtn, @NonNull KoloTextView credits,
      @NonNull KoloTextView creditsDesc, @NonNull DividerView divider1,
      @NonNull KoloTextView getCredits, @NonNull LinearLayout lockedTitleWrapper,
      @NonNull KoloButtonV2 spendCreditsBtn, @NonNull LinearLayout unlockedBtnContainer,
      @NonNull LinearLayout unlockedTitleWrapper) {
    this.rootView = rootView;
    this.aboutCreditsBtn = aboutCreditsBtn;
    this.barrier = barrier;
    this.callBtn = callBtn;
    this.container = container;
    this.copyBtn = copyBtn;
    this.credits = credits;
    this.creditsDesc = creditsDesc;
    this.divider1 = divider1;
    this.getCredits = getCredits;
    this.lockedTitleWrapper = lockedTitleWrapper;
    this.spendCreditsBtn = spendCreditsBtn;
    this.unlockedBtnContainer = unlockedBtnContainer;
    this.unlockedTitleWrapper = unlockedTitleWrapper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No overload without a parent is offered, since the inflated views need a parent to be added
   * to.
   */
  @NonNull
  public static GetClientDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this fails fast with the parameter name
    // instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so parent, not the
    // inflated view, is what bind searches and stores as root.
    inflater.inflate(R.layout.get_client_details_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static GetClientDetailsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Checks run in field order, so if several ids are missing the error names the earliest,
      // e.g. about_credits_btn before call_btn.
      id = R.id.about_credits_btn;
      KoloTextView aboutCreditsBtn = ViewBindings.findChildViewById(rootView, id);
      if (aboutCreditsBtn == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.call_btn;
      KoloButtonV2 callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.container;
      RoundedCornerContainer container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.copy_btn;
      KoloButtonV2 copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.credits;
      KoloTextView credits = ViewBindings.findChildViewById(rootView, id);
      if (credits == null) {
        break missingId;
      }

      id = R.id.credits_desc;
      KoloTextView creditsDesc = ViewBindings.findChildViewById(rootView, id);
      if (creditsDesc == null) {
        break missingId;
      }

      id = R.id.divider_1;
      DividerView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.get_credits;
      KoloTextView getCredits = ViewBindings.findChildViewById(rootView, id);
      if (getCredits == null) {
        break missingId;
      }

      id = R.id.locked_title_wrapper;
      LinearLayout lockedTitleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (lockedTitleWrapper == null) {
        break missingId;
      }

      id = R.id.spend_credits_btn;
      KoloButtonV2 spendCreditsBtn = ViewBindings.findChildViewById(rootView, id);
      if (spendCreditsBtn == null) {
        break missingId;
      }

      id = R.id.unlocked_btn_container;
      LinearLayout unlockedBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (unlockedBtnContainer == null) {
        break missingId;
      }

      id = R.id.unlocked_title_wrapper;
      LinearLayout unlockedTitleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (unlockedTitleWrapper == null) {
        break missingId;
      }

      // rootView is passed uncast, so unlike holders that cast to a specific layout class, any
      // View type is accepted here.
      return new GetClientDetailsLayoutBinding(rootView, aboutCreditsBtn, barrier, callBtn,
          container, copyBtn, credits, creditsDesc, divider1, getCredits, lockedTitleWrapper,
          spendCreditsBtn, unlockedBtnContainer, unlockedTitleWrapper);
    }
    // id holds the lookup that failed; getResourceName turns it into the package:type/name form
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
