/*
 * Binds the notification_pager_item layout, whose whole content is a single TextView root. The
 * binding holds no children beyond what getRoot returns.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.R;

public final class NotificationPagerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private NotificationPagerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the TextView root itself. parent, which must be non-null when
    // attachToParent is true, only supplies layout params.
    View root = inflater.inflate(R.layout.notification_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPagerItemBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this null check is the only validation. A null view throws
    // NullPointerException with message rootView, and a root that is not a TextView throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NotificationPagerItemBinding((TextView) rootView);
  }
}
