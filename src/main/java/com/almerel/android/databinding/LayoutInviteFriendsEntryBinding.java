/*
 * Binds R.layout.layout_invite_friends_entry. Its root ConstraintLayout is exposed twice:
 * privately through getRoot and publicly as followFriendsLayout. The inflate overloads build the
 * tree and hand it to bind. bind finds the button text, the icon and the title by id in that
 * order, and stops with a NullPointerException naming the first one missing.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;

public final class LayoutInviteFriendsEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView followFriendsBtn;

  @NonNull
  public final KoloIconView followFriendsIcon;

  @NonNull
  public final ConstraintLayout followFriendsLayout;

  @NonNull
  public final KoloTextView followFriendsTitle;

  private LayoutInviteFriendsEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView followFriendsBtn, @NonNull KoloIconView followFriendsIcon,
      @NonNull ConstraintLayout followFriendsLayout,
      @NonNull KoloTextView followFriendsTitle) {
    // rootView and followFriendsLayout are always the same object, because this private
    // constructor is called only from bind, which passes one cast root for both.
    this.rootView = rootView;
    this.followFriendsBtn = followFriendsBtn;
    this.followFriendsIcon = followFriendsIcon;
    this.followFriendsLayout = followFriendsLayout;
    this.followFriendsTitle = followFriendsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInviteFriendsEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInviteFriendsEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false still returns the layout root. It is attached on the
    // next line only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_invite_friends_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInviteFriendsEntryBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the missing view in id.
    int id;
    missingId: {
      id = R.id.followFriendsBtn;
      // The found view is cast to the declared type on assignment. A view of another class under
      // this id fails with ClassCastException rather than the missing-view error.
      KoloTextView followFriendsBtn = ViewBindings.findChildViewById(rootView, id);
      if (followFriendsBtn == null) {
        break missingId;
      }

      id = R.id.followFriendsIcon;
      KoloIconView followFriendsIcon = ViewBindings.findChildViewById(rootView, id);
      if (followFriendsIcon == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, since the child search does not match the root
      // itself. A root of another type throws ClassCastException here, before followFriendsTitle
      // is checked.
      ConstraintLayout followFriendsLayout = (ConstraintLayout) rootView;

      id = R.id.followFriendsTitle;
      KoloTextView followFriendsTitle = ViewBindings.findChildViewById(rootView, id);
      if (followFriendsTitle == null) {
        break missingId;
      }

      return new LayoutInviteFriendsEntryBinding((ConstraintLayout) rootView, followFriendsBtn,
          followFriendsIcon, followFriendsLayout, followFriendsTitle);
    }
    // Example: if followFriendsIcon is absent, id still holds R.id.followFriendsIcon, and the
    // message names it in the form package:id/followFriendsIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
