/*
 * Binds the requirement_card_info_chip_buttons_v2 layout, rooted at a ConstraintLayout, to eight
 * typed children: two KoloIconView views, two IconChipTagView views, a Guideline, two
 * RoundedCornerContainer views and a KoloTextView. Both inflate overloads end in bind, which
 * fetches the children one by one. It then either returns a binding that holds them all or throws
 * a NullPointerException naming the first id it could not find. The views come only from the tree
 * passed to bind, so one binding serves one inflated instance.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.component.IconChipTagView;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;

public final class RequirementCardInfoChipButtonsV2Binding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; every other field is a descendant found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloIconView downArrow;

  @NonNull
  public final IconChipTagView firstInfo;

  @NonNull
  public final KoloIconView flag;

  /**
   * The Guideline is bound and required like the visible views, so deleting it from the layout
   * also makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RoundedCornerContainer historyBtn;

  @NonNull
  public final IconChipTagView secondInfo;

  @NonNull
  public final KoloTextView status;

  @NonNull
  public final RoundedCornerContainer statusContainer;

  private RequirementCardInfoChipButtonsV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull KoloIconView downArrow, @NonNull IconChipTagView firstInfo,
      @NonNull KoloIconView flag, @NonNull Guideline guideline,
      @NonNull RoundedCornerContainer historyBtn, @NonNull IconChipTagView secondInfo,
      @NonNull KoloTextView status, @NonNull RoundedCornerContainer statusContainer) {
    this.rootView = rootView;
    this.downArrow = downArrow;
    this.firstInfo = firstInfo;
    this.flag = flag;
    this.guideline = guideline;
    this.historyBtn = historyBtn;
    this.secondInfo = secondInfo;
    this.status = status;
    this.statusContainer = statusContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequirementCardInfoChipButtonsV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequirementCardInfoChipButtonsV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding the view to it is done separately below.
    View root = inflater.inflate(R.layout.requirement_card_info_chip_buttons_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequirementCardInfoChipButtonsV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in alphabetical order of the field names, down_arrow through status_container. If
    // flag and status are both absent, flag is checked third and is the one reported.
    missingId: {
      id = R.id.down_arrow;
      // findChildViewById searches the subtrees of the root's children, not the root itself. A
      // view found here that has another class fails with ClassCastException at this assignment
      // rather than reaching the missing-id report.
      KoloIconView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.first_info;
      IconChipTagView firstInfo = ViewBindings.findChildViewById(rootView, id);
      if (firstInfo == null) {
        break missingId;
      }

      id = R.id.flag;
      KoloIconView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.history_btn;
      RoundedCornerContainer historyBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyBtn == null) {
        break missingId;
      }

      id = R.id.second_info;
      IconChipTagView secondInfo = ViewBindings.findChildViewById(rootView, id);
      if (secondInfo == null) {
        break missingId;
      }

      id = R.id.status;
      KoloTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_container;
      RoundedCornerContainer statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      // All eight children exist at this point; the root cast is the last step that can fail.
      return new RequirementCardInfoChipButtonsV2Binding((ConstraintLayout) rootView, downArrow,
          firstInfo, flag, guideline, historyBtn, secondInfo, status, statusContainer);
    }
    // id names the first failed lookup; the resource name gives the readable package:type/entry
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
