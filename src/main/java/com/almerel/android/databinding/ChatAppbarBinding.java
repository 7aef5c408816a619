/*
 * Holds ready references to the chat app bar's views so callers don't have to look them up again.
 * Both inflate methods build the chat_appbar layout and pass its root to bind. bind looks up each
 * child by id and creates the binding only when every one is found; otherwise it throws an
 * exception that names the first id it could not find.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;

public final class ChatAppbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final KoloIconView backButton;

  /**
   * This is the same object as the root view: bind casts the root rather than searching for a
   * child.
   */
  @NonNull
  public final AppBarLayout chatAppBar;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView nameTv;

  private ChatAppbarBinding(@NonNull AppBarLayout rootView, @NonNull KoloIconView backButton,
      @NonNull AppBarLayout chatAppBar, @NonNull ImageView menu, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.chatAppBar = chatAppBar;
    this.menu = menu;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it; the next step
    // does the attaching. When attachToParent is true, parent must not be null, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.chat_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAppbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // The views are checked in the order backButton, menu, nameTv, so when several are missing
    // only the first one is reported.
    missingId: {
      id = R.id.backButton;
      KoloIconView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The root itself must be an AppBarLayout; any other root type fails here with a
      // ClassCastException.
      AppBarLayout chatAppBar = (AppBarLayout) rootView;

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new ChatAppbarBinding((AppBarLayout) rootView, backButton, chatAppBar, menu, nameTv);
    }
    // The id holds whichever lookup failed, and getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
