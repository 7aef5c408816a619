/*
 * Binds the requirement_bottom_btn layout, whose root is a BottomAppBar, to three KoloButtonV2
 * fields and one LinearLayout. inflate creates the tree and bind looks up each child by id. Any
 * missing child throws a NullPointerException carrying its id name; otherwise all four children
 * are stored with the root.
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

import com.google.android.material.bottomappbar.BottomAppBar;
import com.almerel.android.R;
import com.almerel.android.dls.v2.button.KoloButtonV2;

public final class RequirementBottomBtnBinding implements ViewBinding {
  @NonNull
  private final BottomAppBar rootView;

  @NonNull
  public final KoloButtonV2 bottomBtn;

  @NonNull
  public final KoloButtonV2 callBtn;

  @NonNull
  public final KoloButtonV2 getHelpBtn;

  @NonNull
  public final LinearLayout unlockDetailsBtnContainer;

  private RequirementBottomBtnBinding(@NonNull BottomAppBar rootView,
      @NonNull KoloButtonV2 bottomBtn, @NonNull KoloButtonV2 callBtn,
      @NonNull KoloButtonV2 getHelpBtn, @NonNull LinearLayout unlockDetailsBtnContainer) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.callBtn = callBtn;
    this.getHelpBtn = getHelpBtn;
    this.unlockDetailsBtnContainer = unlockDetailsBtnContainer;
  }

  @Override
  @NonNull
  public BottomAppBar getRoot() {
    return rootView;
  }

  @NonNull
  public static RequirementBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params generated for a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequirementBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.requirement_bottom_btn, parent, false);
    // Attaching here rather than through the inflater means the view is already in parent when
    // bind runs; true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequirementBottomBtnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // bottom_btn is checked first, so if it and call_btn are both absent the message names
      // bottom_btn.
      id = R.id.bottom_btn;
      KoloButtonV2 bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.call_btn;
      KoloButtonV2 callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.get_help_btn;
      KoloButtonV2 getHelpBtn = ViewBindings.findChildViewById(rootView, id);
      if (getHelpBtn == null) {
        break missingId;
      }

      id = R.id.unlock_details_btn_container;
      LinearLayout unlockDetailsBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (unlockDetailsBtnContainer == null) {
        break missingId;
      }

      // The BottomAppBar cast happens only once every child is found; a root of another class
      // fails with ClassCastException.
      return new RequirementBottomBtnBinding((BottomAppBar) rootView, bottomBtn, callBtn,
          getHelpBtn, unlockDetailsBtnContainer);
    }
    // Converts the failed id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
