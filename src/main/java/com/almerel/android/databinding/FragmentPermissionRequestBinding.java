/*
 * Declares the typed view references for the permission explanation sheet and the factory methods
 * that create them. Cancel and OK buttons, a header, a description and an icon are final fields,
 * assigned once by the constructor that FragmentPermissionRequestBindingImpl calls after finding
 * them by id. inflate creates the layout through ViewDataBinding.inflateInternal, bind wraps a
 * view already inflated from it, and each short overload forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated component-taking twin.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.google.android.material.button.MaterialButton;

/**
 * Data-binding base for fragment_permission_request. The permission explanation sheet of PermissionReqBottomSheet.
 */
public abstract class FragmentPermissionRequestBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final KoloTextView permissionDesc;

  @NonNull
  public final KoloTextView permissionHeader;

  @NonNull
  public final ImageView permissionIcon;

  /**
   * Parameters follow the fields' alphabetical order; the subclass supplies btnCancel from slot 4
   * and btnOk from slot 5, so swapping those slots would swap the buttons.
   */
  protected FragmentPermissionRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnOk, KoloTextView permissionDesc, KoloTextView permissionHeader, ImageView permissionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.permissionDesc = permissionDesc;
    this.permissionHeader = permissionHeader;
    this.permissionIcon = permissionIcon;
  }

  @NonNull
  public static FragmentPermissionRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters; attachToRoot decides whether the inflated view is also added
    // to it.
    return ViewDataBinding.<FragmentPermissionRequestBinding>inflateInternal(inflater, R.layout.fragment_permission_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPermissionRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return ViewDataBinding.<FragmentPermissionRequestBinding>inflateInternal(inflater, R.layout.fragment_permission_request, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_permission_request, using the default component.
   */
  public static FragmentPermissionRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPermissionRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns an untyped ViewDataBinding, hence the cast.
    return (FragmentPermissionRequestBinding)bind(component, view, R.layout.fragment_permission_request);
  }
}
