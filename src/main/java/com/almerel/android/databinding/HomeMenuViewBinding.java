/*
 * Binds the home menu view, a FrameLayout root holding a home navigation ImageView. bind looks up
 * only that icon; the communityMenu field is no child but the root itself, so communityMenu and
 * getRoot return the same FrameLayout.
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

public final class HomeMenuViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout communityMenu;

  @NonNull
  public final ImageView homeNavIcon;

  private HomeMenuViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout communityMenu,
      @NonNull ImageView homeNavIcon) {
    this.rootView = rootView;
    this.communityMenu = communityMenu;
    this.homeNavIcon = homeNavIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMenuViewBinding bind(@NonNull View rootView) {
    // A ClassCastException here means the bound view is not a FrameLayout; the same cast is
    // repeated for the root when constructing.
    FrameLayout communityMenu = (FrameLayout) rootView;

    int id = R.id.homeNavIcon;

    ImageView homeNavIcon = ViewBindings.findChildViewById(rootView, id);
    // With one required child no labelled block is needed, and the single null check throws
    // directly with the resource name of homeNavIcon.
    if (homeNavIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new HomeMenuViewBinding((FrameLayout) rootView, communityMenu, homeNavIcon);
  }
}
