/*
 * Binds the web-view loading overlay, a ConstraintLayout root holding one ProgressBar. bind
 * searches only for the loader by id. The loadingView field is not looked up: it is the root
 * itself, so loadingView and getRoot() return the same object.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class LayoutWebviewLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final ConstraintLayout loadingView;

  private LayoutWebviewLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loader, @NonNull ConstraintLayout loadingView) {
    this.rootView = rootView;
    this.loader = loader;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWebviewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWebviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since it receives the inflated root
    // through addView.
    View root = inflater.inflate(R.layout.layout_webview_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWebviewLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Only the loader is searched for, so a missing loader is the only path to the throw below.
    missingId: {
      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // The root view carries the loadingView id, so it is taken directly from rootView rather
      // than from a child search.
      ConstraintLayout loadingView = (ConstraintLayout) rootView;

      // Both casts need the layout root to be a ConstraintLayout, or ClassCastException is thrown.
      return new LayoutWebviewLoadingBinding((ConstraintLayout) rootView, loader, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
