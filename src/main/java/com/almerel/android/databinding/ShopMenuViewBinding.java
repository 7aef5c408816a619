/*
 * Binds a menu item view whose FrameLayout root doubles as the save menu and holds a navigation
 * icon and a badge image. bind looks up new_badge, then shopNavIcon, and reuses the root for
 * saveMenu without a lookup. It throws a NullPointerException naming whichever of the two ids is
 * missing first.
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

public final class ShopMenuViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView newBadge;

  /**
   * Same object as the private rootView, so getRoot() and saveMenu are interchangeable. It can
   * never be reported missing because it is never searched for.
   */
  @NonNull
  public final FrameLayout saveMenu;

  @NonNull
  public final ImageView shopNavIcon;

  private ShopMenuViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView newBadge,
      @NonNull FrameLayout saveMenu, @NonNull ImageView shopNavIcon) {
    this.rootView = rootView;
    this.newBadge = newBadge;
    this.saveMenu = saveMenu;
    this.shopNavIcon = shopNavIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.shop_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopMenuViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.new_badge;
      ImageView newBadge = ViewBindings.findChildViewById(rootView, id);
      if (newBadge == null) {
        break missingId;
      }

      // The root view itself is the save menu.
      FrameLayout saveMenu = (FrameLayout) rootView;

      // If new_badge was found but this id is not, id now holds shopNavIcon's id and the message
      // names it. The saveMenu step never changes id.
      id = R.id.shopNavIcon;
      ImageView shopNavIcon = ViewBindings.findChildViewById(rootView, id);
      if (shopNavIcon == null) {
        break missingId;
      }

      return new ShopMenuViewBinding((FrameLayout) rootView, newBadge,
          saveMenu, shopNavIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
