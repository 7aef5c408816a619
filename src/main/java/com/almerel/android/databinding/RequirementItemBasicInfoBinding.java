/*
 * Binds the requirement_item_basic_info layout, whose root is a ConstraintLayout, to eight typed
 * fields: the budget and location icons and texts, a profession text, a posted-at text, a
 * thumbnail and a title. Callers either inflate a fresh copy, which then flows into bind, or call
 * bind on a view they already have. Both paths end in the same lookups, and the result holds the
 * views for as long as the caller keeps it.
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
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;

public final class RequirementItemBasicInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloIconView budgetIcon;

  @NonNull
  public final KoloTextView budgetText;

  @NonNull
  public final KoloIconView locationIcon;

  @NonNull
  public final KoloTextView locationText;

  @NonNull
  public final KoloTextView postedAt;

  @NonNull
  public final RoundedCornerImageView thumbnail;

  @NonNull
  public final KoloTextView title;

  @NonNull
  public final KoloTextView userProfessionText;

  private RequirementItemBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloIconView budgetIcon, @NonNull KoloTextView budgetText,
      @NonNull KoloIconView locationIcon, @NonNull KoloTextView locationText,
      @NonNull KoloTextView postedAt, @NonNull RoundedCornerImageView thumbnail,
      @NonNull KoloTextView title, @NonNull KoloTextView userProfessionText) {
    this.rootView = rootView;
    this.budgetIcon = budgetIcon;
    this.budgetText = budgetText;
    this.locationIcon = locationIcon;
    this.locationText = locationText;
    this.postedAt = postedAt;
    this.thumbnail = thumbnail;
    this.title = title;
    this.userProfessionText = userProfessionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequirementItemBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not turned into LayoutParams, and the
    // tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequirementItemBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, is only used to build matching
    // layout params, and attaching is done by hand below. When attachToParent is true, parent must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.requirement_item_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequirementItemBasicInfoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Each view is looked up under rootView in field order. If any is absent, the block is left at
    // once, with id still naming that view.
    missingId: {
      id = R.id.budget_icon;
      KoloIconView budgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (budgetIcon == null) {
        break missingId;
      }

      id = R.id.budget_text;
      KoloTextView budgetText = ViewBindings.findChildViewById(rootView, id);
      if (budgetText == null) {
        break missingId;
      }

      id = R.id.location_icon;
      KoloIconView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.location_text;
      KoloTextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.postedAt;
      KoloTextView postedAt = ViewBindings.findChildViewById(rootView, id);
      if (postedAt == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      RoundedCornerImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_profession_text;
      KoloTextView userProfessionText = ViewBindings.findChildViewById(rootView, id);
      if (userProfessionText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. A different root type gives a
      // ClassCastException, but only after all eight lookups have succeeded.
      return new RequirementItemBasicInfoBinding((ConstraintLayout) rootView, budgetIcon,
          budgetText, locationIcon, locationText, postedAt, thumbnail, title, userProfessionText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // thumbnail yields a message ending in id/thumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
