/*
 * Declares the data-binding contract for one place-prediction row: a TextView plus three bindable
 * variables, position, listener and data. Subclasses implement the setters so that a change marks
 * the row for rebinding, while the getters only return the last value set. The static inflate and
 * bind factories hand the layout resource to ViewDataBinding, which builds the concrete binding.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;
import com.almerel.android.domain.model.PlacePrediction;
import com.almerel.android.ui.common.recyclerView.EventHandler;

public abstract class PlacesLocationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView locationTextView;

  /**
   * Boxed so it can stay null until a value is assigned; it reaches the click handler unchanged.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected EventHandler mListener;

  @Bindable
  protected PlacePrediction mData;

  protected PlacesLocationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView locationTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationTextView = locationTextView;
  }

  /**
   * Implementations store the value in the protected field and request a rebind; the getter below
   * reads that field directly.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setListener(@Nullable EventHandler listener);

  @Nullable
  public EventHandler getListener() {
    return mListener;
  }

  public abstract void setData(@Nullable PlacePrediction data);

  @Nullable
  public PlacePrediction getData() {
    return mData;
  }

  @NonNull
  public static PlacesLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attach flag goes straight through to inflateInternal, so unlike the view-binding
    // classes, attaching is left to the inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlacesLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlacesLocationItemBinding>inflateInternal(inflater, R.layout.places_location_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlacesLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlacesLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root to a container.
    return ViewDataBinding.<PlacesLocationItemBinding>inflateInternal(inflater, R.layout.places_location_item, null, false, component);
  }

  public static PlacesLocationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlacesLocationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from places_location_item; the layout ID is passed so
    // the matching binding type is built.
    return (PlacesLocationItemBinding)bind(component, view, R.layout.places_location_item);
  }
}
