/*
 * Holds typed references to the ten named children of the contact permission prompt sheet layout,
 * plus its ConstraintLayout root. Both inflate overloads end in bind, which resolves each child id
 * under the root and passes the results to the private constructor, so every public field is set
 * and non-null whenever an instance exists. A missing child aborts bind with a
 * NullPointerException naming that id. A root that is not a ConstraintLayout fails at the cast
 * instead.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;
import com.almerel.android.widget.CircleView;

public final class ContactPermissionPromptSheetLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the passed view to it; getRoot returns this
   * field, so the caller receives the same view that was inflated or bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleView bulletPoint1;

  @NonNull
  public final CircleView bulletPoint2;

  @NonNull
  public final CircleView bulletPoint3;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final MaterialButton negativeAction;

  @NonNull
  public final TextView policy1;

  @NonNull
  public final TextView policy2;

  @NonNull
  public final TextView policy3;

  @NonNull
  public final MaterialButton positiveAction;

  @NonNull
  public final TextView title;

  private ContactPermissionPromptSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleView bulletPoint1, @NonNull CircleView bulletPoint2,
      @NonNull CircleView bulletPoint3, @NonNull ImageView illustration,
      @NonNull MaterialButton negativeAction, @NonNull TextView policy1, @NonNull TextView policy2,
      @NonNull TextView policy3, @NonNull MaterialButton positiveAction, @NonNull TextView title) {
    this.rootView = rootView;
    this.bulletPoint1 = bulletPoint1;
    this.bulletPoint2 = bulletPoint2;
    this.bulletPoint3 = bulletPoint3;
    this.illustration = illustration;
    this.negativeAction = negativeAction;
    this.policy1 = policy1;
    this.policy2 = policy2;
    this.policy3 = policy3;
    this.positiveAction = positiveAction;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactPermissionPromptSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactPermissionPromptSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build the root's layout
    // params from that parent without adding it; the add happens below only on request.
    View root = inflater.inflate(R.layout.contact_permission_prompt_sheet_layout, parent, false);
    if (attachToParent) {
      // parent is Nullable, yet a null parent with attachToParent true fails here with a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactPermissionPromptSheetLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.bullet_point_1;
      // Searches under the root, so the view may sit at any depth below it.
      CircleView bulletPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint1 == null) {
        break missingId;
      }

      id = R.id.bullet_point_2;
      CircleView bulletPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint2 == null) {
        break missingId;
      }

      id = R.id.bullet_point_3;
      CircleView bulletPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (bulletPoint3 == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.negative_action;
      MaterialButton negativeAction = ViewBindings.findChildViewById(rootView, id);
      if (negativeAction == null) {
        break missingId;
      }

      id = R.id.policy_1;
      TextView policy1 = ViewBindings.findChildViewById(rootView, id);
      if (policy1 == null) {
        break missingId;
      }

      id = R.id.policy_2;
      TextView policy2 = ViewBindings.findChildViewById(rootView, id);
      if (policy2 == null) {
        break missingId;
      }

      id = R.id.policy_3;
      TextView policy3 = ViewBindings.findChildViewById(rootView, id);
      if (policy3 == null) {
        break missingId;
      }

      id = R.id.positive_action;
      MaterialButton positiveAction = ViewBindings.findChildViewById(rootView, id);
      if (positiveAction == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all lookups have passed.
      return new ContactPermissionPromptSheetLayoutBinding((ConstraintLayout) rootView,
          bulletPoint1, bulletPoint2, bulletPoint3, illustration, negativeAction, policy1, policy2,
          policy3, positiveAction, title);
    }
    // id still holds the value assigned just before the failed lookup, so only the first missing
    // child is named: if illustration and title are both absent, the message names illustration.
    // getResourceName renders it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
