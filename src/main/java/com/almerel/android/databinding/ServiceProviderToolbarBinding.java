/*
 * Wraps an inflated service-provider toolbar layout whose ConstraintLayout root holds a back icon,
 * a search TextInputLayout and its edit text. The inflate overloads create the view tree and pass
 * it to bind. Bind resolves every child by id and fails on the first one it cannot find, so each
 * public field is set once it returns.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;

public final class ServiceProviderToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloIconView serviceBack;

  @NonNull
  public final TextInputLayout serviceSearch;

  @NonNull
  public final TextInputEditText serviceSearchText;

  @NonNull
  public final ConstraintLayout serviceToolbarRoot;

  private ServiceProviderToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloIconView serviceBack, @NonNull TextInputLayout serviceSearch,
      @NonNull TextInputEditText serviceSearchText,
      @NonNull ConstraintLayout serviceToolbarRoot) {
    this.rootView = rootView;
    this.serviceBack = serviceBack;
    this.serviceSearch = serviceSearch;
    this.serviceSearchText = serviceSearchText;
    this.serviceToolbarRoot = serviceToolbarRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceProviderToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceProviderToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the layout's own root
    // rather than the parent; it is added by hand only afterward. Passing parent still lets the
    // root's layout params be resolved.
    View root = inflater.inflate(R.layout.service_provider_toolbar, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceProviderToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A break out of this labeled block skips the return and reaches the throw below, with id
    // still holding the view that was not found.
    missingId: {
      id = R.id.serviceBack;
      KoloIconView serviceBack = ViewBindings.findChildViewById(rootView, id);
      if (serviceBack == null) {
        break missingId;
      }

      id = R.id.serviceSearch;
      TextInputLayout serviceSearch = ViewBindings.findChildViewById(rootView, id);
      if (serviceSearch == null) {
        break missingId;
      }

      id = R.id.serviceSearchText;
      TextInputEditText serviceSearchText = ViewBindings.findChildViewById(rootView, id);
      if (serviceSearchText == null) {
        break missingId;
      }

      // The root itself is exposed as serviceToolbarRoot, so this field and getRoot return the
      // same object; a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout serviceToolbarRoot = (ConstraintLayout) rootView;

      return new ServiceProviderToolbarBinding((ConstraintLayout) rootView, serviceBack,
          serviceSearch, serviceSearchText, serviceToolbarRoot);
    }
    // If serviceSearch is missing, id was last set to R.id.serviceSearch, so the message carries
    // that resource's full name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
