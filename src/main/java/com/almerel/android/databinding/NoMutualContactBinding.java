/*
 * Exposes the icon view of the no_mutual_contact layout. inflate rejects a null parent, merges the
 * layout into it and binds against that parent, so getRoot returns the parent rather than a view
 * from the layout. bind can equally wrap any view group that already holds a child with the icon
 * id.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;

/**
 * A view binding for layout no_mutual_contact.xml that merges with its parent view.
 * The layout is inflated into the parent, which is then used as the root view of this binding.
 */
public final class NoMutualContactBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final KoloIconView icon;

  private NoMutualContactBinding(@NonNull View rootView, @NonNull KoloIconView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoMutualContactBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here with the
    // message "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.no_mutual_contact, parent);
    return bind(parent);
  }

  @NonNull
  public static NoMutualContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bind searches all of parent's children, including ones added before the merge, and takes
      // the first view it finds with this id.
      id = R.id.icon;
      KoloIconView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new NoMutualContactBinding(rootView, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
