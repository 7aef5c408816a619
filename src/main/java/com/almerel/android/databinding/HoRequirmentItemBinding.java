/*
 * Binds a requirement list item whose LinearLayout root holds two included sub-layouts, exposing
 * each as its own binding object rather than as a plain view. bind finds each include container by
 * id and hands it to that sub-layout's own bind, so a finished item binding means both nested
 * bindings resolved their children too.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class HoRequirmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RequirementItemBasicInfoBinding basicInfo;

  @NonNull
  public final RequirementItemHireStateBinding hireState;

  private HoRequirmentItemBinding(@NonNull LinearLayout rootView,
      @NonNull RequirementItemBasicInfoBinding basicInfo,
      @NonNull RequirementItemHireStateBinding hireState) {
    this.rootView = rootView;
    this.basicInfo = basicInfo;
    this.hireState = hireState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HoRequirmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoRequirmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ho_requirment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoRequirmentItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, which is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.basic_info;
      View basicInfo = ViewBindings.findChildViewById(rootView, id);
      if (basicInfo == null) {
        break missingId;
      }
      // The nested bind runs before hire_state is looked up, so a view missing inside basic_info
      // throws from the nested bind and the hire_state check is never reached.
      RequirementItemBasicInfoBinding basicInfoBinding = RequirementItemBasicInfoBinding.bind(basicInfo);

      id = R.id.hire_state;
      View hireState = ViewBindings.findChildViewById(rootView, id);
      if (hireState == null) {
        break missingId;
      }
      RequirementItemHireStateBinding hireStateBinding = RequirementItemHireStateBinding.bind(hireState);

      // The root is cast to LinearLayout, and the two nested bindings are stored instead of their
      // raw container views.
      return new HoRequirmentItemBinding((LinearLayout) rootView, basicInfoBinding, hireStateBinding
      );
    }
    // id here is either basic_info or hire_state, since only those two lookups can break out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
