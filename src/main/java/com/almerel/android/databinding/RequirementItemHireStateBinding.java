/*
 * Wraps the requirement_item_hire_state layout: a ConstraintLayout root holding a credits icon and
 * title, a divider, and a state icon and title. inflate creates the tree and passes it to bind,
 * which fetches the five children and builds the binding. A caller with an existing tree calls
 * bind directly.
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
import com.almerel.android.dls.divider.DividerView;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;

public final class RequirementItemHireStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloIconView creditsIcon;

  @NonNull
  public final KoloTextView creditsTitle;

  @NonNull
  public final DividerView divider1;

  @NonNull
  public final KoloIconView stateIcon;

  @NonNull
  public final KoloTextView stateTitle;

  private RequirementItemHireStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloIconView creditsIcon, @NonNull KoloTextView creditsTitle,
      @NonNull DividerView divider1, @NonNull KoloIconView stateIcon,
      @NonNull KoloTextView stateTitle) {
    this.rootView = rootView;
    this.creditsIcon = creditsIcon;
    this.creditsTitle = creditsTitle;
    this.divider1 = divider1;
    this.stateIcon = stateIcon;
    this.stateTitle = stateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequirementItemHireStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent is used for layout params and nothing is added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequirementItemHireStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens in the next step, so the view
    // passed to bind is always the inflated root, never the parent.
    View root = inflater.inflate(R.layout.requirement_item_hire_state, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequirementItemHireStateBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // The five ids are tried in the order credits_icon, credits_title, divider_1, state_icon,
    // state_title. A break skips the constructor and reaches the error with the failing id still
    // set.
    missingId: {
      id = R.id.credits_icon;
      KoloIconView creditsIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditsIcon == null) {
        break missingId;
      }

      id = R.id.credits_title;
      KoloTextView creditsTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditsTitle == null) {
        break missingId;
      }

      id = R.id.divider_1;
      DividerView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.state_icon;
      KoloIconView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.state_title;
      KoloTextView stateTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateTitle == null) {
        break missingId;
      }

      // The root cast is checked only once every child has been found. A root that is not a
      // ConstraintLayout throws ClassCastException.
      return new RequirementItemHireStateBinding((ConstraintLayout) rootView, creditsIcon,
          creditsTitle, divider1, stateIcon, stateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
