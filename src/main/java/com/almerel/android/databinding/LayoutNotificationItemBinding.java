/*
 * Binds R.layout.layout_notification_item, whose root is a FrameLayout and whose content sits in a
 * ConstraintLayout child found by id. bind resolves the container, a KoloButton, two ImageViews
 * and a TextView in that order. It creates the binding only if all five exist, and otherwise
 * throws NullPointerException naming the first missing id.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.button.KoloButton;

public final class LayoutNotificationItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike rootView, this container is a child found by id, so bind requires it like any other
   * view.
   */
  @NonNull
  public final ConstraintLayout notifContainer;

  @NonNull
  public final KoloButton notificationButton;

  @NonNull
  public final ImageView notificationImg;

  @NonNull
  public final TextView notificationMessage;

  @NonNull
  public final ImageView profileImg;

  private LayoutNotificationItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout notifContainer, @NonNull KoloButton notificationButton,
      @NonNull ImageView notificationImg, @NonNull TextView notificationMessage,
      @NonNull ImageView profileImg) {
    this.rootView = rootView;
    this.notifContainer = notifContainer;
    this.notificationButton = notificationButton;
    this.notificationImg = notificationImg;
    this.notificationMessage = notificationMessage;
    this.profileImg = profileImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the FrameLayout root carries no layout params from a container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent given but attach false, inflate returns the FrameLayout root. It is added to
    // parent on the next line only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the missing view in id.
    int id;
    missingId: {
      id = R.id.notifContainer;
      // Each found view is cast to the declared type on assignment. A view with the right id but
      // the wrong class throws ClassCastException instead of the missing-view error.
      ConstraintLayout notifContainer = ViewBindings.findChildViewById(rootView, id);
      if (notifContainer == null) {
        break missingId;
      }

      id = R.id.notificationButton;
      KoloButton notificationButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationButton == null) {
        break missingId;
      }

      id = R.id.notificationImg;
      ImageView notificationImg = ViewBindings.findChildViewById(rootView, id);
      if (notificationImg == null) {
        break missingId;
      }

      id = R.id.notificationMessage;
      TextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.profileImg;
      ImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other root type throws ClassCastException here, after
      // all five children were found.
      return new LayoutNotificationItemBinding((FrameLayout) rootView, notifContainer,
          notificationButton, notificationImg, notificationMessage, profileImg);
    }
    // Example: if profileImg is missing, every earlier lookup succeeded and id holds
    // R.id.profileImg, giving a message ending in a name of the form package:id/profileImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
