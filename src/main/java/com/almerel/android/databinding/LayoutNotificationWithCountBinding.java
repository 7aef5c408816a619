/*
 * Binds R.layout.layout_notification_with_count: two Guidelines, a KoloIconView and a TextView
 * under a ConstraintLayout root. The root is exposed both through getRoot and as
 * notificationWithCount. bind resolves the four children in order and throws NullPointerException
 * naming the first missing id. Only when all four are found does it cast the root and build the
 * binding.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;

public final class LayoutNotificationWithCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are required like visible views. A layout without guideline1 fails bind, even
   * though a Guideline only positions other views.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final KoloIconView notificationBellIcon;

  @NonNull
  public final TextView notificationCountBadge;

  /**
   * Same object as rootView; bind passes one cast root for both.
   */
  @NonNull
  public final ConstraintLayout notificationWithCount;

  private LayoutNotificationWithCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull KoloIconView notificationBellIcon, @NonNull TextView notificationCountBadge,
      @NonNull ConstraintLayout notificationWithCount) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.notificationBellIcon = notificationBellIcon;
    this.notificationCountBadge = notificationCountBadge;
    this.notificationWithCount = notificationWithCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationWithCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationWithCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false returns this layout's root, not the parent. Attachment
    // follows only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_notification_with_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationWithCountBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the missing view in id.
    int id;
    missingId: {
      id = R.id.guideline1;
      // findChildViewById searches below rootView, not rootView itself, so these ids must belong
      // to descendants.
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.notificationBellIcon;
      KoloIconView notificationBellIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationBellIcon == null) {
        break missingId;
      }

      id = R.id.notificationCountBadge;
      TextView notificationCountBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationCountBadge == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since the child search never matches it. A
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout notificationWithCount = (ConstraintLayout) rootView;

      return new LayoutNotificationWithCountBinding((ConstraintLayout) rootView, guideline1,
          guideline2, notificationBellIcon, notificationCountBadge, notificationWithCount);
    }
    // Example: with notificationCountBadge absent, id holds R.id.notificationCountBadge, and the
    // message ends with a name of the form package:id/notificationCountBadge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
