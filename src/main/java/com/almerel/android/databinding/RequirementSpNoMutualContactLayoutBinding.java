/*
 * Binds the requirement_sp_no_mutual_contact_layout layout: a ConstraintLayout root with a rounded
 * background view and a text. inflate creates the tree and optionally adds it to a parent. bind
 * then finds both children and stops on the first that is missing.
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
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.shape.RoundedCornerView;

public final class RequirementSpNoMutualContactLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedCornerView iconBg;

  @NonNull
  public final KoloTextView text;

  private RequirementSpNoMutualContactLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedCornerView iconBg, @NonNull KoloTextView text) {
    this.rootView = rootView;
    this.iconBg = iconBg;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequirementSpNoMutualContactLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no layout params are built for the root, and the tree is left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequirementSpNoMutualContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the new root. attachToParent then decides
    // whether it is added, and a true value needs a non-null parent.
    View root = inflater.inflate(R.layout.requirement_sp_no_mutual_contact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequirementSpNoMutualContactLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // icon_bg is tried before text. The block exits with id set to whichever view is absent first.
    missingId: {
      id = R.id.icon_bg;
      RoundedCornerView iconBg = ViewBindings.findChildViewById(rootView, id);
      if (iconBg == null) {
        break missingId;
      }

      id = R.id.text;
      KoloTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new RequirementSpNoMutualContactLayoutBinding((ConstraintLayout) rootView, iconBg,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
