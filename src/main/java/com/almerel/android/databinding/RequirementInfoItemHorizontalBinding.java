/*
 * Gives typed access to the divider, guideline, header, icon and text views of the
 * requirement_info_item_horizontal layout. Unlike the other bindings here, inflate requires a
 * parent: it adds the layout's views straight into that parent and then binds the parent itself,
 * so getRoot returns the caller's container rather than a new view. bind can also be called on its
 * own for any tree that already holds these ids.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.divider.DividerView;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;

public final class RequirementInfoItemHorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DividerView divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final KoloTextView header;

  @NonNull
  public final KoloIconView icon;

  @NonNull
  public final KoloTextView text;

  private RequirementInfoItemHorizontalBinding(@NonNull View rootView,
      @NonNull DividerView divider, @NonNull Guideline guideline, @NonNull KoloTextView header,
      @NonNull KoloIconView icon, @NonNull KoloTextView text) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideline = guideline;
    this.header = header;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RequirementInfoItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The non-null annotation is not enforced at run time, and the views must be added to some
    // container, so a null parent fails here with the argument's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the layout's views to parent. Its return
    // value is not needed because bind searches from parent.
    inflater.inflate(R.layout.requirement_info_item_horizontal, parent);
    return RequirementInfoItemHorizontalBinding.bind(parent);
  }

  @NonNull
  public static RequirementInfoItemHorizontalBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    // Lookups run in the fixed order divider, guideline, header, icon, text. The first null ends
    // the block, so only that id reaches the error below.
    missingId: {
      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.header;
      KoloTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon;
      KoloIconView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      KoloTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new RequirementInfoItemHorizontalBinding(rootView, divider, guideline, header, icon,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
