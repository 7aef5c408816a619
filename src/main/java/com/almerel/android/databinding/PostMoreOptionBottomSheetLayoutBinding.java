/*
 * Wraps post_more_option_bottom_sheet_layout, holding its ConstraintLayout root and four
 * OptionItemView children: deleteView, getHelpView, muteUnmuteView and reportView. Both inflate
 * overloads go through bind. bind looks the children up in a fixed order and throws on the first
 * one it cannot find. The returned object only holds references, so it stays usable for as long as
 * the view tree does.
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
import com.almerel.android.dls.menu.OptionItemView;

/**
 * A view binding class for the layout post_more_option_bottom_sheet_layout.xml.
 */
public final class PostMoreOptionBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OptionItemView deleteView;

  @NonNull
  public final OptionItemView getHelpView;

  @NonNull
  public final OptionItemView muteUnmuteView;

  @NonNull
  public final OptionItemView reportView;

  private PostMoreOptionBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull OptionItemView deleteView, @NonNull OptionItemView getHelpView,
      @NonNull OptionItemView muteUnmuteView, @NonNull OptionItemView reportView) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.getHelpView = getHelpView;
    this.muteUnmuteView = muteUnmuteView;
    this.reportView = reportView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostMoreOptionBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostMoreOptionBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent can supply layout params, then adds the view by hand
    // when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.post_more_option_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostMoreOptionBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name
    int id;
    // Any failed lookup breaks straight to the error path, and reaching the return means all four
    // views were found. For example, if getHelpView is absent, id still equals R.id.getHelpView at
    // the break, so that name is the one reported.
    missingId: {
      id = R.id.deleteView;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself.
      OptionItemView deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.getHelpView;
      OptionItemView getHelpView = ViewBindings.findChildViewById(rootView, id);
      if (getHelpView == null) {
        break missingId;
      }

      id = R.id.muteUnmuteView;
      OptionItemView muteUnmuteView = ViewBindings.findChildViewById(rootView, id);
      if (muteUnmuteView == null) {
        break missingId;
      }

      id = R.id.reportView;
      OptionItemView reportView = ViewBindings.findChildViewById(rootView, id);
      if (reportView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PostMoreOptionBottomSheetLayoutBinding((ConstraintLayout) rootView, deleteView,
          getHelpView, muteUnmuteView, reportView);
    }
    // getResourceName returns the full package:type/entry name, which makes the message point to
    // the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
