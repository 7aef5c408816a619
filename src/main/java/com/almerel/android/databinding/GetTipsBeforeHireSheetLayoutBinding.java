/*
 * Holds typed references to the views of the get_tips_before_hire_sheet_layout. These are a title,
 * description and image, three tip groups each made of a container, image, title and description,
 * and an understood button. inflate builds the view tree and then calls bind. bind looks up each
 * child by id in a fixed order and constructs the binding only when all sixteen are found. The
 * root is exposed through getRoot and has to be a ConstraintLayout, since bind casts it. An
 * instance keeps no state beyond its final view fields, so it stays tied to the one tree it was
 * bound to.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.dls.v2.button.KoloButtonV2;

public final class GetTipsBeforeHireSheetLayoutBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView desc;

  /**
   * Each of the three tip groups, first, second and third, has a description, image, title and
   * container field; the fields are declared alphabetically rather than grouped by tip.
   */
  @NonNull
  public final KoloTextView firstHireTipDesc;

  @NonNull
  public final ImageView firstHireTipImg;

  @NonNull
  public final KoloTextView firstHireTipTitle;

  @NonNull
  public final ConstraintLayout firstTipContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final KoloTextView secondHireTipDesc;

  @NonNull
  public final ImageView secondHireTipImg;

  @NonNull
  public final KoloTextView secondHireTipTitle;

  @NonNull
  public final ConstraintLayout secondTipContainer;

  @NonNull
  public final KoloTextView thirdHireTipDesc;

  @NonNull
  public final ImageView thirdHireTipImg;

  @NonNull
  public final KoloTextView thirdHireTipTitle;

  @NonNull
  public final ConstraintLayout thirdTipContainer;

  @NonNull
  public final KoloTextView title;

  @NonNull
  public final KoloButtonV2 understoodBtn;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * the view tree.
   */
  private GetTipsBeforeHireSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView desc, @NonNull KoloTextView firstHireTipDesc,
      @NonNull ImageView firstHireTipImg, @NonNull KoloTextView firstHireTipTitle,
      @NonNull ConstraintLayout firstTipContainer, @NonNull ImageView image,
      @NonNull KoloTextView secondHireTipDesc, @NonNull ImageView secondHireTipImg,
      @NonNull KoloTextView secondHireTipTitle, @NonNull ConstraintLayout secondTipContainer,
      @NonNull KoloTextView thirdHireTipDesc, @NonNull ImageView thirdHireTipImg,
      @NonNull KoloTextView thirdHireTipTitle, @NonNull ConstraintLayout thirdTipContainer,
      @NonNull KoloTextView title, @NonNull KoloButtonV2 understoodBtn) {
    this.rootView = rootView;
    this.desc = desc;
    this.firstHireTipDesc = firstHireTipDesc;
    this.firstHireTipImg = firstHireTipImg;
    this.firstHireTipTitle = firstHireTipTitle;
    this.firstTipContainer = firstTipContainer;
    this.image = image;
    this.secondHireTipDesc = secondHireTipDesc;
    this.secondHireTipImg = secondHireTipImg;
    this.secondHireTipTitle = secondHireTipTitle;
    this.secondTipContainer = secondTipContainer;
    this.thirdHireTipDesc = thirdHireTipDesc;
    this.thirdHireTipImg = thirdHireTipImg;
    this.thirdHireTipTitle = thirdHireTipTitle;
    this.thirdTipContainer = thirdTipContainer;
    this.title = title;
    this.understoodBtn = understoodBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetTipsBeforeHireSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetTipsBeforeHireSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent only supplies layout params and
    // the root is added by hand below. When attachToParent is true, parent has to be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.get_tips_before_hire_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child view is absent the exception comes only once the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static GetTipsBeforeHireSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, with id
    // still holding the id that was being searched for.
    missingId: {
      id = R.id.desc;
      // Lookups run in this order, and only the first absent view is reported. For example, with
      // image and title both absent, the message names R.id.image.
      KoloTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.first_hire_tip_desc;
      KoloTextView firstHireTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (firstHireTipDesc == null) {
        break missingId;
      }

      id = R.id.first_hire_tip_img;
      ImageView firstHireTipImg = ViewBindings.findChildViewById(rootView, id);
      if (firstHireTipImg == null) {
        break missingId;
      }

      id = R.id.first_hire_tip_title;
      KoloTextView firstHireTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstHireTipTitle == null) {
        break missingId;
      }

      id = R.id.first_tip_container;
      ConstraintLayout firstTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstTipContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.second_hire_tip_desc;
      KoloTextView secondHireTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (secondHireTipDesc == null) {
        break missingId;
      }

      id = R.id.second_hire_tip_img;
      ImageView secondHireTipImg = ViewBindings.findChildViewById(rootView, id);
      if (secondHireTipImg == null) {
        break missingId;
      }

      id = R.id.second_hire_tip_title;
      KoloTextView secondHireTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondHireTipTitle == null) {
        break missingId;
      }

      id = R.id.second_tip_container;
      ConstraintLayout secondTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondTipContainer == null) {
        break missingId;
      }

      id = R.id.third_hire_tip_desc;
      KoloTextView thirdHireTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (thirdHireTipDesc == null) {
        break missingId;
      }

      id = R.id.third_hire_tip_img;
      ImageView thirdHireTipImg = ViewBindings.findChildViewById(rootView, id);
      if (thirdHireTipImg == null) {
        break missingId;
      }

      id = R.id.third_hire_tip_title;
      KoloTextView thirdHireTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdHireTipTitle == null) {
        break missingId;
      }

      id = R.id.third_tip_container;
      ConstraintLayout thirdTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (thirdTipContainer == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.understood_btn;
      // The button is the last lookup; getting to this check means the fifteen earlier views were
      // all found.
      KoloButtonV2 understoodBtn = ViewBindings.findChildViewById(rootView, id);
      if (understoodBtn == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new GetTipsBeforeHireSheetLayoutBinding((ConstraintLayout) rootView, desc,
          firstHireTipDesc, firstHireTipImg, firstHireTipTitle, firstTipContainer, image,
          secondHireTipDesc, secondHireTipImg, secondHireTipTitle, secondTipContainer,
          thirdHireTipDesc, thirdHireTipImg, thirdHireTipTitle, thirdTipContainer, title,
          understoodBtn);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a layout without a required view, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
