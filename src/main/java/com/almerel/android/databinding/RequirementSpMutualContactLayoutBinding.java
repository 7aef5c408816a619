/*
 * Holds the arrow icon, the rounded image and the text of the requirement_sp_mutual_contact_layout
 * layout under a ConstraintLayout root. Both inflate overloads create a detached tree, add it to a
 * parent only when asked, and hand it to bind. bind looks up the three children by id and fails on
 * the first one that is absent.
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

public final class RequirementSpMutualContactLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloIconView arrow;

  @NonNull
  public final RoundedCornerImageView icon;

  @NonNull
  public final KoloTextView text;

  private RequirementSpMutualContactLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloIconView arrow, @NonNull RoundedCornerImageView icon,
      @NonNull KoloTextView text) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequirementSpMutualContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false, so the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequirementSpMutualContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.requirement_sp_mutual_contact_layout, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequirementSpMutualContactLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Order matters only for the error: arrow is tried before icon and text, so if several are
    // missing, the message names arrow.
    missingId: {
      id = R.id.arrow;
      KoloIconView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.icon;
      // findChildViewById returns whatever type the variable declares. A view with this id that is
      // not a RoundedCornerImageView therefore throws ClassCastException here rather than reaching
      // the null check.
      RoundedCornerImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      KoloTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new RequirementSpMutualContactLayoutBinding((ConstraintLayout) rootView, arrow, icon,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
