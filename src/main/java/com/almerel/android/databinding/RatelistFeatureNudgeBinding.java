/*
 * Binds a LinearLayout whose only tracked child is an included container, exposed as a nested
 * BottomConfirmationButtonsBinding. inflate creates the layout unattached and adds it on request.
 * bind finds the container by id and hands it to BottomConfirmationButtonsBinding.bind to resolve
 * its contents.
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

public final class RatelistFeatureNudgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a nested binding rather than a View, so callers reach the container's
   * children through it.
   */
  @NonNull
  public final BottomConfirmationButtonsBinding bottomBtnContainer;

  private RatelistFeatureNudgeBinding(@NonNull LinearLayout rootView,
      @NonNull BottomConfirmationButtonsBinding bottomBtnContainer) {
    this.rootView = rootView;
    this.bottomBtnContainer = bottomBtnContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatelistFeatureNudgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatelistFeatureNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching it; when attachToParent is true, parent must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.ratelist_feature_nudge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatelistFeatureNudgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomBtnContainer;
      // The container is looked up as a plain View and then wrapped by the nested binding on the
      // next step.
      View bottomBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnContainer == null) {
        break missingId;
      }
      // This uses the container view as the root of the nested binding.
      BottomConfirmationButtonsBinding binding_bottomBtnContainer = BottomConfirmationButtonsBinding.bind(bottomBtnContainer);

      return new RatelistFeatureNudgeBinding((LinearLayout) rootView, binding_bottomBtnContainer);
    }
    // With only one lookup, this is reached only when bottomBtnContainer is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
