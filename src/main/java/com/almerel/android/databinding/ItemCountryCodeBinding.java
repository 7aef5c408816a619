/*
 * Abstract data-binding type for the country-code row. Its only view field is countryTv, an
 * AppCompatTextView. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_country_code, and bind goes through ViewDataBinding.bind with the same layout id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and the
 * deprecated overloads let the caller supply one.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;

public abstract class ItemCountryCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView countryTv;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the concrete
   * class will track.
   */
  protected ItemCountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView countryTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryTv = countryTv;
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, so the framework's inflate handles both the
    // LayoutParams and the attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCountryCodeBinding>inflateInternal(inflater, R.layout.item_country_code, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the row gets no parent-derived LayoutParams.
    return ViewDataBinding.<ItemCountryCodeBinding>inflateInternal(inflater, R.layout.item_country_code, null, false, component);
  }

  public static ItemCountryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework resolves the binding from the layout id, so view should be the root of an
    // item_country_code inflation; the result is cast to this type.
    return (ItemCountryCodeBinding)bind(component, view, R.layout.item_country_code);
  }
}
