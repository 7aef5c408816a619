/*
 * Binds the nine id-named views of the mutual_contact_permission_explanation layout, whose root is
 * a ConstraintLayout, to public final fields. inflate creates the layout without attaching it,
 * optionally adds it to the parent, and passes the new root to bind. bind finds each child by id
 * in a fixed order, casts the root and builds the binding through the private constructor, so
 * every field is non-null once a binding exists. If any view is missing, no binding is made and a
 * NullPointerException names that view's resource.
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
import com.almerel.android.widget.CircleView;

public final class MutualContactPermissionExplanationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloButtonV2 allow;

  @NonNull
  public final CircleView circle1;

  @NonNull
  public final CircleView circle2;

  @NonNull
  public final KoloTextView desc;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final KoloTextView terms1;

  @NonNull
  public final KoloTextView terms2;

  @NonNull
  public final KoloTextView title;

  private MutualContactPermissionExplanationBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloButtonV2 allow, @NonNull CircleView circle1, @NonNull CircleView circle2,
      @NonNull KoloTextView desc, @NonNull View divider, @NonNull ImageView icon,
      @NonNull KoloTextView terms1, @NonNull KoloTextView terms2, @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.allow = allow;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.desc = desc;
    this.divider = divider;
    this.icon = icon;
    this.terms1 = terms1;
    this.terms2 = terms2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MutualContactPermissionExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MutualContactPermissionExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens only through addView below. parent
    // is still passed so that layout params are built for it.
    View root = inflater.inflate(R.layout.mutual_contact_permission_explanation, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MutualContactPermissionExplanationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id holding the id that failed. The block
    // returns only if all nine lookups succeed.
    missingId: {
      id = R.id.allow;
      KoloButtonV2 allow = ViewBindings.findChildViewById(rootView, id);
      if (allow == null) {
        break missingId;
      }

      id = R.id.circle_1;
      CircleView circle1 = ViewBindings.findChildViewById(rootView, id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle_2;
      CircleView circle2 = ViewBindings.findChildViewById(rootView, id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.desc;
      KoloTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.terms_1;
      KoloTextView terms1 = ViewBindings.findChildViewById(rootView, id);
      if (terms1 == null) {
        break missingId;
      }

      id = R.id.terms_2;
      KoloTextView terms2 = ViewBindings.findChildViewById(rootView, id);
      if (terms2 == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // nine children were found.
      return new MutualContactPermissionExplanationBinding((ConstraintLayout) rootView, allow,
          circle1, circle2, desc, divider, icon, terms1, terms2, title);
    }
    // Worked case: if allow and circle_1 are found but circle_2 is not, id holds circle_2's id.
    // The message then ends with its full resource name, in the form package:id/circle_2, and the
    // lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
