/*
 * Wraps the unblock view layout, whose ConstraintLayout root holds a block text and a divider.
 * bind looks up those two children by id. It also exposes the root a second time as blockView.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class UnblockViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView block;

  @NonNull
  public final ConstraintLayout blockView;

  @NonNull
  public final View divider;

  private UnblockViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView block,
      @NonNull ConstraintLayout blockView, @NonNull View divider) {
    this.rootView = rootView;
    this.block = block;
    this.blockView = blockView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnblockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnblockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root. addView below attaches it only
    // when asked, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.unblock_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnblockViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.block;
      TextView block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      // blockView is not looked up; it is the root cast. So blockView and getRoot() return the
      // same object, and blockView can never be reported as a missing id.
      ConstraintLayout blockView = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new UnblockViewBinding((ConstraintLayout) rootView, block, blockView, divider);
    }
    // id is whichever of block or divider was tried last. For example, if block is found but
    // divider is absent, the message gives the divider's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
