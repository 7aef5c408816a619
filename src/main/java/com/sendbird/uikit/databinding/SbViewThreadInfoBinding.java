/*
 * Binds the sb_view_thread_info layout. inflate loads it, and bind finds the LinearLayout
 * profileViewPanel and the AppCompatTextView tvReplyCount below the ConstraintLayout root. It
 * returns a holder only when both exist and otherwise throws a NullPointerException naming the
 * first missing id. The fields are public and final, so callers fill the panel and the count text
 * directly.
 */
package com.sendbird.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sendbird.uikit.R;

public final class SbViewThreadInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout profileViewPanel;

  @NonNull
  public final AppCompatTextView tvReplyCount;

  private SbViewThreadInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout profileViewPanel, @NonNull AppCompatTextView tvReplyCount) {
    this.rootView = rootView;
    this.profileViewPanel = profileViewPanel;
    this.tvReplyCount = tvReplyCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SbViewThreadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SbViewThreadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches through addView below. Passing true for attachToParent with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.sb_view_thread_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SbViewThreadInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // profileViewPanel is searched first, so when both views are missing, the error names
    // profileViewPanel.
    missingId: {
      id = R.id.profileViewPanel;
      LinearLayout profileViewPanel = ViewBindings.findChildViewById(rootView, id);
      if (profileViewPanel == null) {
        break missingId;
      }

      id = R.id.tvReplyCount;
      AppCompatTextView tvReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SbViewThreadInfoBinding((ConstraintLayout) rootView, profileViewPanel,
          tvReplyCount);
    }
    // getResourceName gives the full resource name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
