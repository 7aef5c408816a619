/*
 * Wraps the user badge view layout, whose views are added straight into a caller-supplied parent
 * rather than under a root of their own. inflate adds the layout's content to parent and then
 * binds parent, so the binding's root is that parent. bind finds the badge icon, plus icon, count
 * text and verified image under it, and throws naming the first missing id.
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

public final class UserBadgeViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView badgePlusIcon;

  @NonNull
  public final KoloTextView countText;

  @NonNull
  public final ImageView verified;

  private UserBadgeViewBinding(@NonNull View rootView, @NonNull ImageView badgeIcon,
      @NonNull ImageView badgePlusIcon, @NonNull KoloTextView countText,
      @NonNull ImageView verified) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.badgePlusIcon = badgePlusIcon;
    this.countText = countText;
    this.verified = verified;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserBadgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no form without a parent, since the content must be added into an existing
    // ViewGroup.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so the children become parent's own
    // and bind below searches parent for them.
    inflater.inflate(R.layout.user_badge_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UserBadgeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge_icon;
      ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.badge_plus_icon;
      ImageView badgePlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgePlusIcon == null) {
        break missingId;
      }

      id = R.id.count_text;
      KoloTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.verified;
      ImageView verified = ViewBindings.findChildViewById(rootView, id);
      if (verified == null) {
        break missingId;
      }

      // rootView is kept uncast as a plain View, so any view that contains the four ids can be
      // bound.
      return new UserBadgeViewBinding(rootView, badgeIcon, badgePlusIcon, countText, verified);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
