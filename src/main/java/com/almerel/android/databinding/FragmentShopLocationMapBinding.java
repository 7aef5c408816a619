/*
 * Declares the typed view fields for the shop location map layout on top of androidx data
 * binding's ViewDataBinding, leaving the view lookup and the binding pass to a concrete subclass.
 * The static inflate and bind methods route through ViewDataBinding, which inflates or binds the
 * layout resource and returns the generated implementation, cast to this type. Overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.shadow.KoloShadowLayout;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.dls.v2.button.KoloButtonV2;

public abstract class FragmentShopLocationMapBinding extends ViewDataBinding {
  @NonNull
  public final KoloIconView back;

  /**
   * The only nullable view: the constructor accepts null when the included footer is absent from
   * the inflated layout.
   */
  @NonNull
  public final ShopLocationFooterBinding footerContent;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final KoloIconView mapPin;

  @NonNull
  public final KoloShadowLayout shadowLayout;

  @NonNull
  public final KoloTextView title;

  @NonNull
  public final KoloButtonV2 useCurrentLocation;

  /**
   * localeFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * subclass can register.
   */
  protected FragmentShopLocationMapBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localeFieldCount, @NonNull KoloIconView back,
      @Nullable ShopLocationFooterBinding footerContent, @NonNull ConstraintLayout header,
      @NonNull KoloIconView mapPin, @NonNull KoloShadowLayout shadowLayout,
      @NonNull KoloTextView title, @NonNull KoloButtonV2 useCurrentLocation) {
    super(bindingComponent, root, localeFieldCount);
    this.back = back;
    this.footerContent = footerContent;
    this.header = header;
    this.mapPin = mapPin;
    this.shadowLayout = shadowLayout;
    this.title = title;
    this.useCurrentLocation = useCurrentLocation;
  }

  @NonNull
  public static FragmentShopLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The non-deprecated entry point; it fills in the default binding component and defers to the
    // four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding, attaching to parent
    // only when attachToParent is true.
    return ViewDataBinding.<FragmentShopLocationMapBinding>inflateInternal(inflater, R.layout.fragment_shop_location_map, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentShopLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate, but with no parent and no attachment.
    return ViewDataBinding.<FragmentShopLocationMapBinding>inflateInternal(inflater, R.layout.fragment_shop_location_map, null, false, component);
  }

  @NonNull
  public static FragmentShopLocationMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopLocationMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the result is cast to this type.
    return (FragmentShopLocationMapBinding)bind(component, view, R.layout.fragment_shop_location_map);
  }
}
