/*
 * Binds the contact permission prompt sheet layout. Its illustration, title, three policy texts
 * each with a CircleView bullet, and positive and negative KoloButtons are all public final fields
 * under a ConstraintLayout root. The inflate overloads inflate
 * R.layout.contact_permission_new_prompt_sheet_layout and pass the root to bind, which can also be
 * used on a root inflated elsewhere. bind checks the ten ids in order, bullets first and title
 * last, and throws a NullPointerException naming the first one that is absent; only a complete set
 * builds an instance.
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
import com.almerel.android.dls.button.KoloButton;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.widget.CircleView;

public final class ContactPermissionNewPromptSheetLayoutBinding implements ViewBinding {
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

  /**
   * Typed as KoloButton, while the confirm-spend-credits bindings use KoloButtonV2 for their
   * buttons.
   */
  @NonNull
  public final KoloButton negativeAction;

  @NonNull
  public final KoloTextView policy1;

  @NonNull
  public final KoloTextView policy2;

  @NonNull
  public final KoloTextView policy3;

  @NonNull
  public final KoloButton positiveAction;

  @NonNull
  public final KoloTextView title;

  /**
   * Private; bind calls it only after all ten lookups succeed.
   */
  private ContactPermissionNewPromptSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleView bulletPoint1, @NonNull CircleView bulletPoint2,
      @NonNull CircleView bulletPoint3, @NonNull ImageView illustration,
      @NonNull KoloButton negativeAction, @NonNull KoloTextView policy1,
      @NonNull KoloTextView policy2, @NonNull KoloTextView policy3,
      @NonNull KoloButton positiveAction, @NonNull KoloTextView title) {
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
  public static ContactPermissionNewPromptSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactPermissionNewPromptSheetLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Gives the inflater parent for layout params but attaches only through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.contact_permission_new_prompt_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactPermissionNewPromptSheetLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so that the throw can name it.
    int id;
    missingId: {
      id = R.id.bullet_point_1;
      // Bullets are checked before the illustration and texts, so if bullet_point_2 is missing the
      // message names it even when later views are also missing.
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
      KoloButton negativeAction = ViewBindings.findChildViewById(rootView, id);
      if (negativeAction == null) {
        break missingId;
      }

      id = R.id.policy_1;
      KoloTextView policy1 = ViewBindings.findChildViewById(rootView, id);
      if (policy1 == null) {
        break missingId;
      }

      id = R.id.policy_2;
      KoloTextView policy2 = ViewBindings.findChildViewById(rootView, id);
      if (policy2 == null) {
        break missingId;
      }

      id = R.id.policy_3;
      KoloTextView policy3 = ViewBindings.findChildViewById(rootView, id);
      if (policy3 == null) {
        break missingId;
      }

      id = R.id.positive_action;
      // The positive action is checked after all three policy texts, so a missing policy text is
      // reported ahead of a missing button.
      KoloButton positiveAction = ViewBindings.findChildViewById(rootView, id);
      if (positiveAction == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ContactPermissionNewPromptSheetLayoutBinding((ConstraintLayout) rootView,
          bulletPoint1, bulletPoint2, bulletPoint3, illustration, negativeAction, policy1, policy2,
          policy3, positiveAction, title);
    }
    // getResourceName gives the package:type/entry name, for example one ending in id/policy_3
    // when only that text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
