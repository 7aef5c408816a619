/*
 * Binds a toolbar layout whose RelativeLayout root holds a back image and a header text. inflate
 * builds the view and hands it to bind. bind finds the two children by ID, then casts the root and
 * exposes it both as getRoot() and as customToolbarRoot.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class LayoutCustomToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView customToolbarBack;

  @NonNull
  public final TextView customToolbarHeader;

  /**
   * Same object as rootView, exposed publicly under the toolbar's own name.
   */
  @NonNull
  public final RelativeLayout customToolbarRoot;

  private LayoutCustomToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView customToolbarBack, @NonNull TextView customToolbarHeader,
      @NonNull RelativeLayout customToolbarRoot) {
    this.rootView = rootView;
    this.customToolbarBack = customToolbarBack;
    this.customToolbarHeader = customToolbarHeader;
    this.customToolbarRoot = customToolbarRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the toolbar root reaches bind; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_custom_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToolbarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Only the back image and the header are looked up by ID; the root is never searched for,
      // only cast once both are found.
      id = R.id.customToolbarBack;
      ImageView customToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarBack == null) {
        break missingId;
      }

      id = R.id.customToolbarHeader;
      TextView customToolbarHeader = ViewBindings.findChildViewById(rootView, id);
      if (customToolbarHeader == null) {
        break missingId;
      }

      RelativeLayout customToolbarRoot = (RelativeLayout) rootView;

      return new LayoutCustomToolbarBinding((RelativeLayout) rootView, customToolbarBack,
          customToolbarHeader, customToolbarRoot);
    }
    // Reached only through a break, so id is one of the two child IDs here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
