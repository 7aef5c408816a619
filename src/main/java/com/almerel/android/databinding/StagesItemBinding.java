/*
 * Declares the typed handle for the stages list row. It exposes the stage title, the description,
 * an ImageView and a FrameLayout, holds bindable position, event handler and Stage variables, and
 * provides static factories that inflate R.layout.stages_item or attach to an existing view. The
 * concrete subclass implements the abstract setters to mark its state dirty and schedule a rebind.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.almerel.android.R;
import com.almerel.android.network.model.occupation.Stage;
import com.almerel.android.ui.common.recyclerView.EventHandler;

public abstract class StagesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView stage;

  @NonNull
  public final TextView stageDescription;

  @NonNull
  public final ImageView stageImageView;

  @NonNull
  public final FrameLayout stageView;

  /**
   * Set through the subclass setters and read back by the getters and by the subclass click
   * callbacks when a click happens; each may be null.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected EventHandler mListener;

  @Bindable
  protected Stage mData;

  /**
   * The views arrive already found and cast by the subclass; this constructor only stores them.
   */
  protected StagesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView stage, TextView stageDescription, ImageView stageImageView, FrameLayout stageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stage = stage;
    this.stageDescription = stageDescription;
    this.stageImageView = stageImageView;
    this.stageView = stageView;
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

  public abstract void setData(@Nullable Stage data);

  @Nullable
  public Stage getData() {
    return mData;
  }

  /**
   * With attachToRoot true, the inflated row is added to root. The overloads without a component
   * argument use DataBindingUtil's default component.
   */
  @NonNull
  public static StagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StagesItemBinding>inflateInternal(inflater, R.layout.stages_item, root, attachToRoot, component);
  }

  @NonNull
  public static StagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StagesItemBinding>inflateInternal(inflater, R.layout.stages_item, null, false, component);
  }

  /**
   * Use on a view already inflated from stages_item. The layout id passed along is what the data
   * binding library uses to pick the matching implementation.
   */
  public static StagesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StagesItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StagesItemBinding)bind(component, view, R.layout.stages_item);
  }
}
