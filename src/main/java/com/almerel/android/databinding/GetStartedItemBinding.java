/*
 * Declares the data-binding contract for the get_started_item layout. It holds four view
 * references: a text view, an image, the root constraint layout and a linear layout. It also holds
 * three bindable variables: position, listener and data. Subclasses supply the setters, which
 * decide how each variable reaches the views, while the getters here just return the stored
 * fields. Each static inflate and bind method ends in ViewDataBinding's inflateInternal or bind
 * for R.layout.get_started_item, using a binding component.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.common.recyclerView.EventHandler;
import com.almerel.android.ui.onboard.model.GetStartedItem;

public abstract class GetStartedItemBinding extends ViewDataBinding {
  @NonNull
  public final KoloTextView getStartText;

  @NonNull
  public final AppCompatImageView getStartedImg;

  @NonNull
  public final ConstraintLayout getStartedRoot;

  @NonNull
  public final LinearLayout getStartedSub;

  /**
   * The bindable fields stay null until a subclass setter writes them, so each getter below may
   * return null.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected EventHandler mListener;

  @Bindable
  protected GetStartedItem mData;

  /**
   * Stores the four view references after ViewDataBinding's constructor has run; the caller passes
   * the views it resolved from the layout.
   */
  protected GetStartedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KoloTextView getStartText, AppCompatImageView getStartedImg, ConstraintLayout getStartedRoot,
      LinearLayout getStartedSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getStartText = getStartText;
    this.getStartedImg = getStartedImg;
    this.getStartedRoot = getStartedRoot;
    this.getStartedSub = getStartedSub;
  }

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

  public abstract void setData(@Nullable GetStartedItem data);

  @Nullable
  public GetStartedItem getData() {
    return mData;
  }

  @NonNull
  public static GetStartedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default binding component, which may be null, and hands off to the overload that
    // takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GetStartedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.get_started_item into root, attaching only when
    // attachToRoot is true, and returns the binding for that layout.
    return ViewDataBinding.<GetStartedItemBinding>inflateInternal(inflater, R.layout.get_started_item, root, attachToRoot, component);
  }

  @NonNull
  public static GetStartedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GetStartedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<GetStartedItemBinding>inflateInternal(inflater, R.layout.get_started_item, null, false, component);
  }

  public static GetStartedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GetStartedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the get_started_item layout id and casts the result
    // to this type.
    return (GetStartedItemBinding)bind(component, view, R.layout.get_started_item);
  }
}
