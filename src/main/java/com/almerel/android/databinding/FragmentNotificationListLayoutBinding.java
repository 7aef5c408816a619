/*
 * Declares the typed view fields for the notification list layout and the static entry points that
 * produce a binding for it; the concrete wiring lives in a subclass that the data binding library
 * creates. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_notification_list_layout, so the layout id is what
 * selects the implementation. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;

public abstract class FragmentNotificationListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyNotification;

  /**
   * Included layouts are exposed as their own binding objects, not as views; their children are
   * reached through those bindings' fields.
   */
  @NonNull
  public final LayoutEmptyNotificationsBinding layoutEmptyNotification;

  @NonNull
  public final LayoutNoInternetBinding layoutNoInternetError;

  @NonNull
  public final RoundedCornerContainer notificationCountBadge;

  @NonNull
  public final RecyclerView notificationList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final KoloTextView unreadCount;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentNotificationListLayoutBindingImpl passes 0. Views arrive already cast by the subclass,
   * in the order of this parameter list.
   */
  protected FragmentNotificationListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyNotification,
      LayoutEmptyNotificationsBinding layoutEmptyNotification,
      LayoutNoInternetBinding layoutNoInternetError,
      RoundedCornerContainer notificationCountBadge, RecyclerView notificationList,
      ProgressBar progressBar, ShimmerFrameLayout shimmer, SwipeRefreshLayout swipeToRefreshView,
      Toolbar toolbar, KoloTextView unreadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyNotification = emptyNotification;
    this.layoutEmptyNotification = layoutEmptyNotification;
    this.layoutNoInternetError = layoutNoInternetError;
    this.notificationCountBadge = notificationCountBadge;
    this.notificationList = notificationList;
    this.progressBar = progressBar;
    this.shimmer = shimmer;
    this.swipeToRefreshView = swipeToRefreshView;
    this.toolbar = toolbar;
    this.unreadCount = unreadCount;
  }

  @NonNull
  public static FragmentNotificationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The usual entry point for fragments: parent supplies layout params, and attachToParent
    // decides whether the root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit component; the non-deprecated overloads delegate here with the
   * default one.
   */
  @Deprecated
  @NonNull
  public static FragmentNotificationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding matched to this layout id; the
    // explicit type argument fixes the return type.
    return ViewDataBinding.<FragmentNotificationListLayoutBinding>inflateInternal(inflater, R.layout.fragment_notification_list_layout, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentNotificationListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationListLayoutBinding>inflateInternal(inflater, R.layout.fragment_notification_list_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as a fragment's existing root.
   */
  @NonNull
  public static FragmentNotificationListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind(component, view, layoutId) returns ViewDataBinding, so the cast narrows it to
    // this type.
    return (FragmentNotificationListLayoutBinding)bind(component, view, R.layout.fragment_notification_list_layout);
  }
}
