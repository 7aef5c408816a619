/*
 * Binds the user_support_item resource to an AppCompatImageView icon and an AppCompatTextView
 * label inside a ConstraintLayout root. inflate creates the view tree and hands it to bind. bind
 * resolves supportIcon and then supportText, and returns a binding only when both exist. Otherwise
 * it throws with the missing ID's resource name.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class UserSupportItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView supportIcon;

  @NonNull
  public final AppCompatTextView supportText;

  private UserSupportItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView supportIcon, @NonNull AppCompatTextView supportText) {
    this.rootView = rootView;
    this.supportIcon = supportIcon;
    this.supportText = supportText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSupportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSupportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater uses it only to build LayoutParams for the root,
    // because attachToRoot is false.
    View root = inflater.inflate(R.layout.user_support_item, parent, false);
    // Attaching is done here instead of by the inflater, and it requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSupportItemBinding bind(@NonNull View rootView) {
    // Last ID looked up, kept so the failure path can name it.
    int id;
    missingId: {
      id = R.id.supportIcon;
      AppCompatImageView supportIcon = ViewBindings.findChildViewById(rootView, id);
      if (supportIcon == null) {
        break missingId;
      }

      id = R.id.supportText;
      AppCompatTextView supportText = ViewBindings.findChildViewById(rootView, id);
      if (supportText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new UserSupportItemBinding((ConstraintLayout) rootView, supportIcon, supportText);
    }
    // For example, if supportIcon is present but supportText is not, id holds R.id.supportText and
    // that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
