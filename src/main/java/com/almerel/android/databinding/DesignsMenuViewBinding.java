/*
 * Binds a menu layout whose root is a FrameLayout. The root also serves as the communityMenu
 * field, and two ImageViews, an icon and a badge, are looked up beneath it. inflate builds the
 * tree and passes it to bind. bind either returns the binding or throws, naming the first missing
 * image view.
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

public final class DesignsMenuViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set from the root itself in bind, so this field and getRoot refer to the same object.
   */
  @NonNull
  public final FrameLayout communityMenu;

  @NonNull
  public final ImageView designsMenuIcon;

  @NonNull
  public final ImageView newBadge;

  private DesignsMenuViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout communityMenu, @NonNull ImageView designsMenuIcon,
      @NonNull ImageView newBadge) {
    this.rootView = rootView;
    this.communityMenu = communityMenu;
    this.designsMenuIcon = designsMenuIcon;
    this.newBadge = newBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignsMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignsMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.designs_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to FrameLayout before any lookup. A root of another type therefore throws
   * ClassCastException first, not a missing-view NullPointerException.
   */
  @NonNull
  public static DesignsMenuViewBinding bind(@NonNull View rootView) {
    // Fails with the first required child view that is missing.
    FrameLayout communityMenu = (FrameLayout) rootView;

    int id;
    missingId: {
      // designsMenuIcon is checked before new_badge; if both are absent, the message names
      // designsMenuIcon.
      id = R.id.designsMenuIcon;
      ImageView designsMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (designsMenuIcon == null) {
        break missingId;
      }

      id = R.id.new_badge;
      ImageView newBadge = ViewBindings.findChildViewById(rootView, id);
      if (newBadge == null) {
        break missingId;
      }

      // rootView and communityMenu are passed as the same object, once for each field.
      return new DesignsMenuViewBinding((FrameLayout) rootView, communityMenu, designsMenuIcon,
          newBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
