/*
 * Exposes the eight views of the service_provider_list_item layout and declares no bindable
 * inputs. The constructor records the views that a concrete class located. The static helpers
 * create the binding by inflating that layout or by binding an existing view, and they use
 * DataBindingUtil's default component unless one is passed.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public abstract class ServiceProviderListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIconDown;

  @NonNull
  public final ImageView checkIconUp;

  @NonNull
  public final HorizontalScrollView chipGroupHorizontalScroll;

  @NonNull
  public final LinearLayout chipGroupWrapper;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final RelativeLayout serviceProviderItem;

  @NonNull
  public final RelativeLayout serviceRelativeLayout;

  @NonNull
  public final TextView serviceTitle;

  protected ServiceProviderListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkIconDown, ImageView checkIconUp,
      HorizontalScrollView chipGroupHorizontalScroll, LinearLayout chipGroupWrapper,
      ImageView serviceIcon, RelativeLayout serviceProviderItem,
      RelativeLayout serviceRelativeLayout, TextView serviceTitle) {
    // The local field count goes straight to ViewDataBinding. The eight views are stored as given
    // and stay final.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIconDown = checkIconDown;
    this.checkIconUp = checkIconUp;
    this.chipGroupHorizontalScroll = chipGroupHorizontalScroll;
    this.chipGroupWrapper = chipGroupWrapper;
    this.serviceIcon = serviceIcon;
    this.serviceProviderItem = serviceProviderItem;
    this.serviceRelativeLayout = serviceRelativeLayout;
    this.serviceTitle = serviceTitle;
  }

  @NonNull
  public static ServiceProviderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceProviderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path ends in this call or the one below, with the same layout id.
    return ViewDataBinding.<ServiceProviderListItemBinding>inflateInternal(inflater, R.layout.service_provider_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ServiceProviderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceProviderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ServiceProviderListItemBinding>inflateInternal(inflater, R.layout.service_provider_list_item, null, false, bindingComponent);
  }

  public static ServiceProviderListItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceProviderListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind works from the service_provider_list_item id, and the result is cast to this
    // type.
    return (ServiceProviderListItemBinding)bind(bindingComponent, view, R.layout.service_provider_list_item);
  }
}
