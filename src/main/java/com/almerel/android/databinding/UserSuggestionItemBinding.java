/*
 * Binds the user_suggestion_item resource, whose LinearLayout root holds an ImageView and two
 * TextViews. The inflate overloads inflate the layout and pass it to bind. bind fills four public
 * fields from three ID lookups and one cast of the root. If a required view is missing, it throws
 * with that view's resource name instead of returning a partial binding.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class UserSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final LinearLayout suggestionContainer;

  @NonNull
  public final TextView userListItem;

  @NonNull
  public final TextView userListItemSubTitle;

  private UserSuggestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView profileImage, @NonNull LinearLayout suggestionContainer,
      @NonNull TextView userListItem, @NonNull TextView userListItemSubTitle) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.suggestionContainer = suggestionContainer;
    this.userListItem = userListItem;
    this.userListItemSubTitle = userListItemSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the returned view is the item's own root, which bind casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.user_suggestion_item, parent, false);
    // attachToParent may only be true when parent is not null, because addView is called on it
    // unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSuggestionItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, for use in the error message after a break.
    int id;
    missingId: {
      id = R.id.profileImage;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      // This field is not found by ID. It is the root itself cast to LinearLayout, so
      // suggestionContainer and getRoot() are the same object. A root of another type throws
      // ClassCastException here, after profileImage has already been found.
      LinearLayout suggestionContainer = (LinearLayout) rootView;

      id = R.id.user_list_item;
      TextView userListItem = ViewBindings.findChildViewById(rootView, id);
      if (userListItem == null) {
        break missingId;
      }

      id = R.id.user_list_item_sub_title;
      TextView userListItemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (userListItemSubTitle == null) {
        break missingId;
      }

      return new UserSuggestionItemBinding((LinearLayout) rootView, profileImage,
          suggestionContainer, userListItem, userListItemSubTitle);
    }
    // Only a break reaches this line. Because suggestionContainer never sets id, the message
    // always names one of profileImage, user_list_item or user_list_item_sub_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
