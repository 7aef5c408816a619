/*
 * Binds the follow_friends_banner_layout layout, whose views are inflated straight into a
 * caller-supplied parent. That parent becomes the binding's root, and bind finds the button and
 * the caption beneath it by ID, throwing with the first missing ID's name.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;

public final class FollowFriendsBannerLayoutBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever view is passed to bind, which does no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton followButton;

  @NonNull
  public final TextView followFriendsCaption;

  private FollowFriendsBannerLayoutBinding(@NonNull View rootView,
      @NonNull MaterialButton followButton, @NonNull TextView followFriendsCaption) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.followFriendsCaption = followFriendsCaption;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parent-less overload. The two-argument inflate attaches the layout's views to
   * parent, and bind then runs on parent, so getRoot returns parent rather than a view from the
   * layout.
   */
  @NonNull
  public static FollowFriendsBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null explicitly, before any inflation, with a message naming parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.follow_friends_banner_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static FollowFriendsBannerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // follow_button is checked first, so if both views are absent it is the one reported.
    missingId: {
      id = R.id.follow_button;
      MaterialButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.follow_friends_caption;
      TextView followFriendsCaption = ViewBindings.findChildViewById(rootView, id);
      if (followFriendsCaption == null) {
        break missingId;
      }

      return new FollowFriendsBannerLayoutBinding(rootView, followButton, followFriendsCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
