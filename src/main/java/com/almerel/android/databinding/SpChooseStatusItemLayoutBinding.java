/*
 * Binds one row of sp_choose_status_item_layout: a ConstraintLayout holding a leading icon, a
 * text, a right arrow icon and a divider. Callers get a detached row from inflate, optionally
 * added to a parent, or wrap an existing row with bind. bind resolves the four required children
 * in a fixed order and throws as soon as one is missing, naming its id.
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

public final class SpChooseStatusItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final KoloIconView icon;

  @NonNull
  public final KoloIconView rightArrow;

  @NonNull
  public final KoloTextView text;

  private SpChooseStatusItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView divider, @NonNull KoloIconView icon, @NonNull KoloIconView rightArrow,
      @NonNull KoloTextView text) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.rightArrow = rightArrow;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpChooseStatusItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpChooseStatusItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the row take its layout params from the
    // parent; the row is attached only through the addView below.
    View root = inflater.inflate(R.layout.sp_choose_status_item_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpChooseStatusItemLayoutBinding bind(@NonNull View rootView) {
    // A missing required child view ends in an exception naming its id.
    int id;
    missingId: {
      // The scan order is divider, icon, right_arrow, then text. The first absent view stops the
      // scan with id left at its value, so a row lacking both icon and text reports icon.
      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      KoloIconView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      KoloIconView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.text;
      KoloTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast throws if the root is not a ConstraintLayout.
      return new SpChooseStatusItemLayoutBinding((ConstraintLayout) rootView, divider, icon,
          rightArrow, text);
    }
    // Converts the recorded id into a readable resource name, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
