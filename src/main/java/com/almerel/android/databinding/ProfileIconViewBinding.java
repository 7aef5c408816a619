/*
 * Binds profile_icon_view, a ConstraintLayout holding a profile image inside a FrameLayout and a
 * separate new-badge image. inflate may attach the tree to a parent, then hands it to bind. bind
 * looks up the three views by id and either builds the binding or throws naming the first missing
 * one.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class ProfileIconViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView newBadge;

  @NonNull
  public final ImageView profileIcon;

  /**
   * The FrameLayout is a separate lookup from profileIcon, so both must carry their own ids in the
   * layout.
   */
  @NonNull
  public final FrameLayout profileIconContainer;

  private ProfileIconViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView newBadge,
      @NonNull ImageView profileIcon, @NonNull FrameLayout profileIconContainer) {
    this.rootView = rootView;
    this.newBadge = newBadge;
    this.profileIcon = profileIcon;
    this.profileIconContainer = profileIconContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view is done by hand next.
    View root = inflater.inflate(R.layout.profile_icon_view, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileIconViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups stop at the first absent id: with new_badge and profileIconContainer both missing,
    // the message names new_badge.
    missingId: {
      id = R.id.new_badge;
      ImageView newBadge = ViewBindings.findChildViewById(rootView, id);
      if (newBadge == null) {
        break missingId;
      }

      id = R.id.profileIcon;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.profileIconContainer;
      FrameLayout profileIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileIconContainer == null) {
        break missingId;
      }

      // A root other than ConstraintLayout throws ClassCastException here.
      return new ProfileIconViewBinding((ConstraintLayout) rootView, newBadge, profileIcon,
          profileIconContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
