/*
 * Binds profile_completion_item, the largest tree here, with ten typed child views covering an
 * action button, title, description, icon, a success tick, a count drawn in a circle, a dotted
 * divider and a rounded container. The inflate overloads funnel into bind, which resolves the
 * children one by one in declaration order. It stops at the first absent id and turns it into a
 * readable resource name for the exception. Otherwise it builds an instance whose fields are all
 * non-null.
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
import com.almerel.android.dls.divider.DividerView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.dls.v2.button.KoloButtonV2;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;
import com.almerel.android.widget.CircleView;

public final class ProfileCompletionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloButtonV2 actionBtn;

  @NonNull
  public final KoloTextView completeText;

  /**
   * Found by id beneath the root like the other views, so this container is a descendant and never
   * the root itself, which stays a ConstraintLayout.
   */
  @NonNull
  public final RoundedCornerContainer container;

  @NonNull
  public final KoloTextView count;

  @NonNull
  public final CircleView countCircle;

  @NonNull
  public final KoloTextView description;

  @NonNull
  public final DividerView dottedLine;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView successTick;

  @NonNull
  public final KoloTextView title;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ProfileCompletionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloButtonV2 actionBtn, @NonNull KoloTextView completeText,
      @NonNull RoundedCornerContainer container, @NonNull KoloTextView count,
      @NonNull CircleView countCircle, @NonNull KoloTextView description,
      @NonNull DividerView dottedLine, @NonNull ImageView icon, @NonNull ImageView successTick,
      @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.completeText = completeText;
    this.container = container;
    this.count = count;
    this.countCircle = countCircle;
    this.description = description;
    this.dottedLine = dottedLine;
    this.icon = icon;
    this.successTick = successTick;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCompletionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCompletionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here so the parent only supplies layout params; attaching happens by
    // hand below.
    View root = inflater.inflate(R.layout.profile_completion_item, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCompletionItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Ten lookups run in declaration order and the first failure wins: with both icon and
    // successTick absent, the loop breaks at icon and the exception names icon.
    missingId: {
      id = R.id.actionBtn;
      KoloButtonV2 actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.completeText;
      KoloTextView completeText = ViewBindings.findChildViewById(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.container;
      RoundedCornerContainer container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.count;
      KoloTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_circle;
      CircleView countCircle = ViewBindings.findChildViewById(rootView, id);
      if (countCircle == null) {
        break missingId;
      }

      id = R.id.description;
      KoloTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dottedLine;
      DividerView dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.successTick;
      ImageView successTick = ViewBindings.findChildViewById(rootView, id);
      if (successTick == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all ten views
      // were found.
      return new ProfileCompletionItemBinding((ConstraintLayout) rootView, actionBtn, completeText,
          container, count, countCircle, description, dottedLine, icon, successTick, title);
    }
    // getResourceName returns the full name, for example "com.almerel.android:id/count_circle", so
    // the message identifies the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
