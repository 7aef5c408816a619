/*
 * Gives typed access to one invite-list row: a name label, an avatar, an invite button and a sent
 * label. inflate builds R.layout.invite_user_list_item and hands the root to bind. bind resolves
 * the four children in a fixed order and throws with the resource name of the first one it cannot
 * find.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;

public final class InviteUserListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView inviteSentLabel;

  @NonNull
  public final MaterialButton inviteUserBtn;

  @NonNull
  public final ImageView inviteUserItemAvatar;

  @NonNull
  public final TextView inviteUserName;

  /**
   * Private, so only bind creates instances, after all four lookups have succeeded.
   */
  private InviteUserListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inviteSentLabel, @NonNull MaterialButton inviteUserBtn,
      @NonNull ImageView inviteUserItemAvatar, @NonNull TextView inviteUserName) {
    this.rootView = rootView;
    this.inviteSentLabel = inviteSentLabel;
    this.inviteUserBtn = inviteUserBtn;
    this.inviteUserItemAvatar = inviteUserItemAvatar;
    this.inviteUserName = inviteUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row LayoutParams suited to the parent's
    // type; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.invite_user_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteUserListItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id of the view that was not
    // found.
    int id;
    // Any break leaves this block and reaches the throw; only a run where all four lookups succeed
    // returns.
    missingId: {
      id = R.id.invite_sent_label;
      TextView inviteSentLabel = ViewBindings.findChildViewById(rootView, id);
      if (inviteSentLabel == null) {
        break missingId;
      }

      id = R.id.invite_user_btn;
      MaterialButton inviteUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserBtn == null) {
        break missingId;
      }

      id = R.id.invite_user_item_avatar;
      ImageView inviteUserItemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserItemAvatar == null) {
        break missingId;
      }

      id = R.id.invite_user_name;
      TextView inviteUserName = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserName == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException rather
      // than the missing-view exception.
      return new InviteUserListItemBinding((ConstraintLayout) rootView, inviteSentLabel,
          inviteUserBtn, inviteUserItemAvatar, inviteUserName);
    }
    // For example, if invite_user_btn is absent, the earlier lookup succeeded, id equals
    // R.id.invite_user_btn, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
