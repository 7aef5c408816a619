/*
 * Binds badge_view_layout views that are inflated directly into a caller's parent, so the parent
 * itself becomes the binding's root. bind then finds the icon and text children under that root
 * and throws, naming the ID, if either is missing.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public final class BadgeViewLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever view the caller supplies, not a view from
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final KoloTextView badgeText;

  private BadgeViewLayoutBinding(@NonNull View rootView, @NonNull ImageView badgeIcon,
      @NonNull KoloTextView badgeText) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.badgeText = badgeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The views are added under parent and parent is then bound as the root, so a null parent
    // would leave nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent; its return value is not
    // needed because bind works on parent directly.
    inflater.inflate(R.layout.badge_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static BadgeViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge_icon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badge_text;
      KoloTextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // No cast is needed here because the root is kept as a plain View.
      return new BadgeViewLayoutBinding(rootView, badgeIcon, badgeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
