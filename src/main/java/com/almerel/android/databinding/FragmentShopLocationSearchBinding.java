/*
 * Declares the typed view fields for the shop location search layout as an abstract
 * ViewDataBinding whose generated subclass performs the view lookup. The fields are a back icon, a
 * header, a search input and its layout, a results list and a text view. The static inflate and
 * bind methods delegate to ViewDataBinding with this layout's resource id and cast the result.
 * Overloads without a component use DataBindingUtil's default one, and those that take a component
 * are marked deprecated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;

public abstract class FragmentShopLocationSearchBinding extends ViewDataBinding {
  @NonNull
  public final KoloIconView back;

  @NonNull
  public final KoloTextView emptyText;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final RecyclerView locationSearchResults;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final TextInputLayout searchTextView;

  /**
   * Unlike the map binding, every view here is non-null. localeFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentShopLocationSearchBinding(@Nullable Object bindingComponent,
      @NonNull View root, int localeFieldCount, @NonNull KoloIconView back,
      @NonNull KoloTextView emptyText, @NonNull ConstraintLayout header,
      @NonNull RecyclerView locationSearchResults, @NonNull TextInputEditText searchEditText,
      @NonNull TextInputLayout searchTextView) {
    super(bindingComponent, root, localeFieldCount);
    this.back = back;
    this.emptyText = emptyText;
    this.header = header;
    this.locationSearchResults = locationSearchResults;
    this.searchEditText = searchEditText;
    this.searchTextView = searchTextView;
  }

  @NonNull
  public static FragmentShopLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The non-deprecated path; it behaves like the four-argument form with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, attaching to parent only when
    // attachToParent is true.
    return ViewDataBinding.<FragmentShopLocationSearchBinding>inflateInternal(inflater, R.layout.fragment_shop_location_search, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentShopLocationSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopLocationSearchBinding>inflateInternal(inflater, R.layout.fragment_shop_location_search, null, false, component);
  }

  @NonNull
  public static FragmentShopLocationSearchBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShopLocationSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the result is cast to this type.
    return (FragmentShopLocationSearchBinding)bind(component, view, R.layout.fragment_shop_location_search);
  }
}
