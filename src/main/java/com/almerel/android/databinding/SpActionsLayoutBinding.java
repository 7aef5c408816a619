/*
 * Binds the views of sp_actions_layout, two KoloTextView and two DividerView, which are inflated
 * straight into a caller's container. Unlike the detachable bindings in this package, its only
 * inflate overload requires a parent, inflates into it and then binds the parent itself, so
 * getRoot returns that container. bind checks each required view in turn and throws for the first
 * one it cannot find.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.divider.DividerView;
import com.almerel.android.dls.textview.KoloTextView;

public final class SpActionsLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final KoloTextView callTv;

  @NonNull
  public final DividerView divider1;

  @NonNull
  public final DividerView dividerTop;

  @NonNull
  public final KoloTextView hireTv;

  private SpActionsLayoutBinding(@NonNull View rootView, @NonNull KoloTextView callTv,
      @NonNull DividerView divider1, @NonNull DividerView dividerTop,
      @NonNull KoloTextView hireTv) {
    this.rootView = rootView;
    this.callTv = callTv;
    this.divider1 = divider1;
    this.dividerTop = dividerTop;
    this.hireTv = hireTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpActionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because it becomes the binding's root; a null parent is rejected before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why bind then
    // searches parent for them.
    inflater.inflate(R.layout.sp_actions_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SpActionsLayoutBinding bind(@NonNull View rootView) {
    // A missing required child view ends in an exception naming its id.
    int id;
    missingId: {
      // id is updated before every lookup so that, on a break, it still holds the id that was not
      // found. For example, if call_tv is present but divider_1 is absent, the message names
      // divider_1.
      id = R.id.call_tv;
      KoloTextView callTv = ViewBindings.findChildViewById(rootView, id);
      if (callTv == null) {
        break missingId;
      }

      id = R.id.divider_1;
      DividerView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_top;
      DividerView dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.hire_tv;
      KoloTextView hireTv = ViewBindings.findChildViewById(rootView, id);
      if (hireTv == null) {
        break missingId;
      }

      // rootView is stored uncast, as a plain View, since any container may serve as the root
      // here.
      return new SpActionsLayoutBinding(rootView, callTv, divider1, dividerTop, hireTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
