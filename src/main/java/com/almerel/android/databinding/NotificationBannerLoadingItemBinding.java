/*
 * Inflates or wraps the notification_banner_loading_item layout and keeps direct references to its
 * shimmer root and four required children, so callers do not need to look up ids. Both inflate
 * overloads end in bind. bind checks each child in a fixed order and throws as soon as one is
 * absent. Instances come only from bind, because the constructor is private.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.almerel.android.R;

public final class NotificationBannerLoadingItemBinding implements ViewBinding {
  /**
   * bind casts the passed view to ShimmerFrameLayout, so a layout whose root is another type fails
   * with ClassCastException when the binding is built.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * view1 to view4 are the children bind found under ids view_1 to view_4. None is null in any
   * binding that exists, because bind throws instead of returning a partial one.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  private NotificationBannerLoadingItemBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBannerLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no container to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBannerLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. Passing false makes inflate
    // return the layout root itself rather than parent, which is what bind needs. Attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.notification_banner_loading_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBannerLoadingItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id is declared outside the labeled block so it still holds the last id tried after a break.
    // For example, if view_1 and view_2 resolve but view_3 is absent, id is R.id.view_3 when
    // control reaches the report below.
    missingId: {
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new NotificationBannerLoadingItemBinding((ShimmerFrameLayout) rootView, view1, view2,
          view3, view4);
    }
    // getResourceName turns the integer id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
