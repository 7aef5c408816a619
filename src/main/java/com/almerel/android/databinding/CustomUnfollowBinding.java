/*
 * Binds a layout with a ConstraintLayout root to three TextViews: a cancel button, an OK button
 * and a message. inflate builds the tree and passes it to bind. bind looks up the three by ID,
 * returns a binding holding all of them, or throws as soon as one is missing.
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

public final class CustomUnfollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView unfollowMessage;

  private CustomUnfollowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull TextView unfollowMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.unfollowMessage = unfollowMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomUnfollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomUnfollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.custom_unfollow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomUnfollowBinding bind(@NonNull View rootView) {
    // Fails with the first required child view that is missing.
    int id;
    missingId: {
      // The order is btnCancel, btnOk, unfollowMessage. If btnOk is missing, id is R.id.btnOk at
      // the break, and the message carries its resource name.
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.unfollowMessage;
      TextView unfollowMessage = ViewBindings.findChildViewById(rootView, id);
      if (unfollowMessage == null) {
        break missingId;
      }

      // Each field is guaranteed non-null at this point. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CustomUnfollowBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          unfollowMessage);
    }
    // Converts the failing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
