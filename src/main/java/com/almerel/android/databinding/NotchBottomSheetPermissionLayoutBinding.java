/*
 * Binds the notch_bottom_sheet_permission_layout. Its ConstraintLayout root holds a FrameLayout
 * header container and an included layout wrapped in its own
 * ContactPermissionPromptSheetLayoutBinding. bind finds the header, then finds the included view's
 * root by id and binds it with the nested binding's bind before building this one. The header is
 * exposed as a view and the included layout as a binding, so its children are reached through
 * permissionLayout.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class NotchBottomSheetPermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final ContactPermissionPromptSheetLayoutBinding permissionLayout;

  private NotchBottomSheetPermissionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout headerContainer,
      @NonNull ContactPermissionPromptSheetLayoutBinding permissionLayout) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.permissionLayout = permissionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotchBottomSheetPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotchBottomSheetPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notch_bottom_sheet_permission_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotchBottomSheetPermissionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_container;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.permission_layout;
      View permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so a missing permission_layout is reported by this class.
      // Any exception thrown inside the nested bind propagates unchanged, since it is outside the
      // missingId handling.
      ContactPermissionPromptSheetLayoutBinding binding_permissionLayout = ContactPermissionPromptSheetLayoutBinding.bind(permissionLayout);

      return new NotchBottomSheetPermissionLayoutBinding((ConstraintLayout) rootView, headerContainer,
          binding_permissionLayout);
    }
    // Only header_container or permission_layout can be named here; a failure inside the nested
    // binding never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
