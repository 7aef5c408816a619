/*
 * Declares the typed handle for the home-owner stage requirement layout: a done button, a
 * requirements list, a title text and one bindable view model. Static factories inflate
 * fragment_home_owner_stage_requirement or attach to an existing view, all ending in
 * ViewDataBinding.inflateInternal or bind. setViewModel is abstract, so storing the model and
 * refreshing the views belong to the subclass, while getViewModel reads back the last value
 * stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;
import com.almerel.android.ui.profile.viewmodel.HomeOwnerHouseStageViewModel;

public abstract class FragmentHomeOwnerStageRequirementBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final RecyclerView requirementRv;

  @NonNull
  public final TextView stagesRequirementTitle;

  /**
   * Null until setViewModel is called, and it may be set back to null.
   */
  @Bindable
  protected HomeOwnerHouseStageViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed slots the subclass registers.
   */
  protected FragmentHomeOwnerStageRequirementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton doneButton, RecyclerView requirementRv,
      TextView stagesRequirementTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.requirementRv = requirementRv;
    this.stagesRequirementTitle = stagesRequirementTitle;
  }

  public abstract void setViewModel(@Nullable HomeOwnerHouseStageViewModel viewModel);

  @Nullable
  public HomeOwnerHouseStageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeOwnerStageRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeOwnerStageRequirementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeOwnerStageRequirementBinding>inflateInternal(inflater, R.layout.fragment_home_owner_stage_requirement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeOwnerStageRequirementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeOwnerStageRequirementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<FragmentHomeOwnerStageRequirementBinding>inflateInternal(inflater, R.layout.fragment_home_owner_stage_requirement, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentHomeOwnerStageRequirementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeOwnerStageRequirementBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomeOwnerStageRequirementBinding)bind(component, view, R.layout.fragment_home_owner_stage_requirement);
  }
}
