/*
 * Gives typed access to the eight views of the invite-user mini list footer layout. Callers either
 * inflate the layout, which passes the new root straight to bind, or call bind on a view that is
 * already inflated. bind looks up each view by id in declaration order and stops at the first one
 * that is absent, throwing with that id's resource name. Only when all eight resolve does it build
 * the binding. The root is required to be a ConstraintLayout, and inviteUserSearchContacts is a
 * ConstraintLayout found by id under it.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;

public final class SpInviteUserMiniListFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View existingUserListDivider;

  @NonNull
  public final TextView existingUsersSeeAll;

  @NonNull
  public final TextView inviteUserFromContactsLabel;

  @NonNull
  public final EditText inviteUserSearch;

  @NonNull
  public final ImageView inviteUserSearchClose;

  @NonNull
  public final ConstraintLayout inviteUserSearchContacts;

  @NonNull
  public final ImageView inviteUserSearchIcon;

  @NonNull
  public final TextView inviteUserSelectAll;

  /**
   * Private; every argument has already been null-checked in bind.
   */
  private SpInviteUserMiniListFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View existingUserListDivider, @NonNull TextView existingUsersSeeAll,
      @NonNull TextView inviteUserFromContactsLabel, @NonNull EditText inviteUserSearch,
      @NonNull ImageView inviteUserSearchClose,
      @NonNull ConstraintLayout inviteUserSearchContacts, @NonNull ImageView inviteUserSearchIcon,
      @NonNull TextView inviteUserSelectAll) {
    this.rootView = rootView;
    this.existingUserListDivider = existingUserListDivider;
    this.existingUsersSeeAll = existingUsersSeeAll;
    this.inviteUserFromContactsLabel = inviteUserFromContactsLabel;
    this.inviteUserSearch = inviteUserSearch;
    this.inviteUserSearchClose = inviteUserSearchClose;
    this.inviteUserSearchContacts = inviteUserSearchContacts;
    this.inviteUserSearchIcon = inviteUserSearchIcon;
    this.inviteUserSelectAll = inviteUserSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpInviteUserMiniListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout parameters from a container; the caller adds and
    // sizes it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpInviteUserMiniListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build matching layout parameters; attaching is left to the next step.
    View root = inflater.inflate(R.layout.sp_invite_user_mini_list_footer, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpInviteUserMiniListFooterBinding bind(@NonNull View rootView) {
    // Declared before the block so that its last value identifies the failed lookup after a break.
    int id;
    // Any null lookup breaks here to the throw below; falling through to the return means all
    // eight views are present.
    missingId: {
      id = R.id.existing_user_list_divider;
      View existingUserListDivider = ViewBindings.findChildViewById(rootView, id);
      if (existingUserListDivider == null) {
        break missingId;
      }

      id = R.id.existing_users_see_all;
      TextView existingUsersSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (existingUsersSeeAll == null) {
        break missingId;
      }

      id = R.id.invite_user_from_contacts_label;
      TextView inviteUserFromContactsLabel = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserFromContactsLabel == null) {
        break missingId;
      }

      id = R.id.invite_user_search;
      EditText inviteUserSearch = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserSearch == null) {
        break missingId;
      }

      id = R.id.invite_user_search_close;
      ImageView inviteUserSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserSearchClose == null) {
        break missingId;
      }

      id = R.id.invite_user_search_contacts;
      // The lookup is generic, so its result is assigned as a ConstraintLayout; a view of another
      // type under this id fails with ClassCastException.
      ConstraintLayout inviteUserSearchContacts = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserSearchContacts == null) {
        break missingId;
      }

      id = R.id.invite_user_search_icon;
      ImageView inviteUserSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserSearchIcon == null) {
        break missingId;
      }

      id = R.id.invite_user_select_all;
      TextView inviteUserSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserSelectAll == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the bound view is not a ConstraintLayout.
      return new SpInviteUserMiniListFooterBinding((ConstraintLayout) rootView,
          existingUserListDivider, existingUsersSeeAll, inviteUserFromContactsLabel,
          inviteUserSearch, inviteUserSearchClose, inviteUserSearchContacts, inviteUserSearchIcon,
          inviteUserSelectAll);
    }
    // Converts the numeric id to its package:type/entry name, so the message shows, for example,
    // the search field's id name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
