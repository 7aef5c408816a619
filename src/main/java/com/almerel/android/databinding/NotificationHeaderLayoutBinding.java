/*
 * Wraps the notification_header_layout so callers can reach its NestedScrollableHost root and the
 * ViewPager2 inside it without id lookups. inflate builds the view tree and passes it to bind.
 * bind needs only one child, the pager under id notificationPager, and throws if it is absent.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.almerel.android.R;
import com.almerel.android.ui.customeviews.NestedScrollableHost;

public final class NotificationHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollableHost rootView;

  /**
   * This is the same object as rootView. bind casts the root once and stores it under this name as
   * well.
   */
  @NonNull
  public final NestedScrollableHost imagesListContainer;

  @NonNull
  public final ViewPager2 notificationPager;

  private NotificationHeaderLayoutBinding(@NonNull NestedScrollableHost rootView,
      @NonNull NestedScrollableHost imagesListContainer,
      @NonNull ViewPager2 notificationPager) {
    this.rootView = rootView;
    this.imagesListContainer = imagesListContainer;
    this.notificationPager = notificationPager;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which bind needs. parent only supplies layout
    // params, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.notification_header_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationHeaderLayoutBinding bind(@NonNull View rootView) {
    // The root itself serves as imagesListContainer, so no lookup is done. A root of another type
    // fails here with ClassCastException before the pager is checked.
    NestedScrollableHost imagesListContainer = (NestedScrollableHost) rootView;

    // With a single required child, a direct check replaces the labeled-block pattern. The thrown
    // message carries the resource name of notificationPager.
    int id = R.id.notificationPager;
    ViewPager2 notificationPager = ViewBindings.findChildViewById(rootView, id);
    if (notificationPager == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NotificationHeaderLayoutBinding((NestedScrollableHost) rootView, imagesListContainer,
        notificationPager);
  }
}
