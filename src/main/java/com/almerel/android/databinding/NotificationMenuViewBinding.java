/*
 * Binds the notification_menu_view layout, whose root is a BadgeContainerView holding a
 * WidthAdjustTextView badge and an ImageView icon. inflate builds the tree and passes it to bind.
 * bind reuses the root as profileNotification, then looks up the badge and then the icon, throwing
 * at the first one absent. A returned binding therefore has all three fields set.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.ui.customeviews.container.BadgeContainerView;
import com.almerel.android.ui.customeviews.text.WidthAdjustTextView;

public final class NotificationMenuViewBinding implements ViewBinding {
  @NonNull
  private final BadgeContainerView rootView;

  /**
   * This is the same object as rootView, stored under this name too. No lookup is done for it.
   */
  @NonNull
  public final BadgeContainerView profileNotification;

  @NonNull
  public final WidthAdjustTextView profileNotificationBadge;

  @NonNull
  public final ImageView profileNotificationIcon;

  private NotificationMenuViewBinding(@NonNull BadgeContainerView rootView,
      @NonNull BadgeContainerView profileNotification,
      @NonNull WidthAdjustTextView profileNotificationBadge,
      @NonNull ImageView profileNotificationIcon) {
    this.rootView = rootView;
    this.profileNotification = profileNotification;
    this.profileNotificationBadge = profileNotificationBadge;
    this.profileNotificationIcon = profileNotificationIcon;
  }

  @Override
  @NonNull
  public BadgeContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind. parent only supplies layout params, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.notification_menu_view, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationMenuViewBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of another type fails with ClassCastException
    // before a missing child is reported.
    BadgeContainerView profileNotification = (BadgeContainerView) rootView;

    // Each lookup has its own check and throw. The badge is checked first, so if both children are
    // absent, only profileNotificationBadge appears in the message.
    int id = R.id.profileNotificationBadge;
    WidthAdjustTextView profileNotificationBadge = ViewBindings.findChildViewById(rootView, id);
    if (profileNotificationBadge == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.profileNotificationIcon;
    ImageView profileNotificationIcon = ViewBindings.findChildViewById(rootView, id);
    if (profileNotificationIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NotificationMenuViewBinding((BadgeContainerView) rootView, profileNotification,
        profileNotificationBadge, profileNotificationIcon);
  }
}
