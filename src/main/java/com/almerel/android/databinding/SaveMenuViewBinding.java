/*
 * Binds the save_menu_view layout, whose FrameLayout root is also exposed as the saveMenu field,
 * together with two ImageView children. inflate inflates without attaching, optionally adds the
 * result to the parent, and hands it to bind. bind finds both children by id and throws if one is
 * missing, naming it.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class SaveMenuViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout saveMenu;

  @NonNull
  public final ImageView saveNavIcon;

  @NonNull
  public final ImageView saveNewCTA;

  private SaveMenuViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout saveMenu,
      @NonNull ImageView saveNavIcon, @NonNull ImageView saveNewCTA) {
    this.rootView = rootView;
    this.saveMenu = saveMenu;
    this.saveNavIcon = saveNavIcon;
    this.saveNewCTA = saveNewCTA;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step, so the returned
    // root is this layout and not the parent.
    View root = inflater.inflate(R.layout.save_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveMenuViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is the saveMenu view, so it needs no lookup and can never be the one
      // reported as missing; getRoot and saveMenu return the same object.
      FrameLayout saveMenu = (FrameLayout) rootView;

      id = R.id.saveNavIcon;
      ImageView saveNavIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveNavIcon == null) {
        break missingId;
      }

      id = R.id.saveNewCTA;
      ImageView saveNewCTA = ViewBindings.findChildViewById(rootView, id);
      if (saveNewCTA == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as saveMenu.
      return new SaveMenuViewBinding((FrameLayout) rootView, saveMenu, saveNavIcon, saveNewCTA);
    }
    // Reached only through a break, so id holds the id of either saveNavIcon or saveNewCTA,
    // whichever was checked first and found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
