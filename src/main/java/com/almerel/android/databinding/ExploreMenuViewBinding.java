/*
 * Binds explore_menu_view: a FrameLayout root that also serves as communityMenu, plus two
 * ImageViews for the navigation icon and a badge. inflate creates the layout and calls bind. bind
 * finds both images by id and throws NullPointerException with the resource name of the first one
 * absent.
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

/**
 * Inflates, binds, and attaches the explore_menu_view binding layout.
 */
public final class ExploreMenuViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout communityMenu;

  @NonNull
  public final ImageView exploreNavIcon;

  @NonNull
  public final ImageView newBadge;

  private ExploreMenuViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout communityMenu, @NonNull ImageView exploreNavIcon,
      @NonNull ImageView newBadge) {
    this.rootView = rootView;
    this.communityMenu = communityMenu;
    this.exploreNavIcon = exploreNavIcon;
    this.newBadge = newBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here with addView, so a true flag with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.explore_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreMenuViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // communityMenu is the root FrameLayout itself, so it needs no lookup and can never be the
      // missing view. id is assigned only for the two child searches.
      FrameLayout communityMenu = (FrameLayout) rootView;

      id = R.id.exploreNavIcon;
      ImageView exploreNavIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exploreNavIcon == null) {
        break missingId;
      }

      id = R.id.new_badge;
      ImageView newBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (newBadge == null) {
        break missingId;
      }

      return new ExploreMenuViewBinding((FrameLayout) rootView, communityMenu, exploreNavIcon,
          newBadge);
    }
    // Only exploreNavIcon or new_badge can be named here, because those are the only ids assigned
    // before a lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
