/*
 * Declares the typed handle for the stage requirement row layout. It exposes the row's checkbox
 * and text view, holds three bindable variables (position, event handler and user intent), and
 * offers static factories that inflate the layout or attach to an existing view. The setters are
 * abstract: a concrete subclass stores the value, marks it dirty and schedules a rebind, while the
 * getters here just return the stored field.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.almerel.android.R;
import com.almerel.android.network.model.occupation.UserIntent;
import com.almerel.android.ui.common.recyclerView.EventHandler;

public abstract class StageRequirementItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final TextView requirementTv;

  /**
   * The bindable fields are written by the subclass setters, and the getters return whatever was
   * last set, which may be null.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected EventHandler mListener;

  @Bindable
  protected UserIntent mData;

  /**
   * Receives views the subclass has already found and cast; this constructor only stores them.
   */
  protected StageRequirementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkbox, TextView requirementTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.requirementTv = requirementTv;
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

  public abstract void setData(@Nullable UserIntent data);

  @Nullable
  public UserIntent getData() {
    return mData;
  }

  /**
   * Both non-deprecated factories delegate to the component overloads with the default component,
   * so inflation always resolves R.layout.stage_requirement_item.
   */
  @NonNull
  public static StageRequirementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StageRequirementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StageRequirementItemBinding>inflateInternal(inflater, R.layout.stage_requirement_item, root, attachToRoot, component);
  }

  @NonNull
  public static StageRequirementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StageRequirementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StageRequirementItemBinding>inflateInternal(inflater, R.layout.stage_requirement_item, null, false, component);
  }

  /**
   * Attaches to a view already inflated from stage_requirement_item instead of inflating a new
   * one.
   */
  public static StageRequirementItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StageRequirementItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (StageRequirementItemBinding)bind(component, view, R.layout.stage_requirement_item);
  }
}
