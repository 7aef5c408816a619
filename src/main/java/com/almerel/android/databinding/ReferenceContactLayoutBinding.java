/*
 * Binds R.layout.reference_contact_layout, a ConstraintLayout holding two icon views, two text
 * views, a CircleView and a RoundedCornerContainer, and exposes all six as final fields. inflate
 * builds the tree, attaches it to the parent only on request, and then hands the root to bind.
 * bind looks the six children up one after another and returns a binding only when every one is
 * present; otherwise it throws naming the first id it could not find. The private constructor just
 * stores the references, so a binding never holds a null child.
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
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;
import com.almerel.android.widget.CircleView;

/**
 * @noinspection all
 */
public final class ReferenceContactLayoutBinding implements ViewBinding {
  /**
   * The inflated layout's root, handed back by getRoot and used as the search scope for every
   * child lookup in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloIconView closeIcon;

  @NonNull
  public final KoloIconView contactIcon;

  @NonNull
  public final KoloTextView contactName;

  @NonNull
  public final KoloTextView contactNumber;

  @NonNull
  public final CircleView dotDivider;

  @NonNull
  public final RoundedCornerContainer selectContactContainer;

  private ReferenceContactLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloIconView closeIcon, @NonNull KoloIconView contactIcon,
      @NonNull KoloTextView contactName, @NonNull KoloTextView contactNumber,
      @NonNull CircleView dotDivider, @NonNull RoundedCornerContainer selectContactContainer) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.contactIcon = contactIcon;
    this.contactName = contactName;
    this.contactNumber = contactNumber;
    this.dotDivider = dotDivider;
    this.selectContactContainer = selectContactContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferenceContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferenceContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, sized by parent's params
    // when a parent is given; attachment then follows only if requested.
    View root = inflater.inflate(R.layout.reference_contact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferenceContactLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The six lookups run in a fixed order: close_icon, contact_icon, contact_name,
      // contact_number, dot_divider, select_contact_container.
      id = R.id.close_icon;
      KoloIconView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.contact_icon;
      KoloIconView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.contact_name;
      KoloTextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_number;
      KoloTextView contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.dot_divider;
      CircleView dotDivider = ViewBindings.findChildViewById(rootView, id);
      if (dotDivider == null) {
        break missingId;
      }

      id = R.id.select_contact_container;
      // findChildViewById is generic, so the result is cast to the declared type; a view with this
      // id but of another class throws ClassCastException instead of being treated as missing.
      RoundedCornerContainer selectContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectContactContainer == null) {
        break missingId;
      }

      // Every lookup succeeded at this point; the root must also be a ConstraintLayout or the cast
      // throws.
      return new ReferenceContactLayoutBinding((ConstraintLayout) rootView, closeIcon, contactIcon,
          contactName, contactNumber, dotDivider, selectContactContainer);
    }
    // If only dot_divider is absent, the first four lookups succeed, the fifth breaks, and the
    // message ends in ":id/dot_divider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
