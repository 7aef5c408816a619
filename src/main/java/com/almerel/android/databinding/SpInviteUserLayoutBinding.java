/*
 * Holds typed references to the eleven views of the invite-user screen layout, so callers reach
 * them without doing their own id lookups. Both inflate overloads read the layout and hand its
 * root to bind. bind can also be called directly on a view that has already been inflated. It
 * fetches each required view by id in a fixed order and builds the holder only if all eleven are
 * found; otherwise it throws, naming the first missing id. All fields are final and set once in
 * the private constructor, so a binding always refers to the hierarchy it was made from.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.ui.customeviews.DisallowInterceptConstraintLayout;

public final class SpInviteUserLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned by getRoot with its concrete type so callers
   * need no cast.
   */
  @NonNull
  private final DisallowInterceptConstraintLayout rootView;

  @NonNull
  public final ProgressBar contactsLoading;

  @NonNull
  public final RecyclerView existingUserFullList;

  @NonNull
  public final KoloIconView existingUsersBack;

  @NonNull
  public final FrameLayout inviteMultiple;

  @NonNull
  public final TextView inviteUserHeader;

  @NonNull
  public final RecyclerView inviteUserList;

  /**
   * Holds the stub itself. A ViewStub replaces itself in the hierarchy when it is inflated, so
   * after that this reference no longer points at the content that is shown.
   */
  @NonNull
  public final ViewStub inviteUserListFailedViewstub;

  @NonNull
  public final FrameLayout inviteUserLoading;

  @NonNull
  public final TextView inviteUserSkip;

  @NonNull
  public final MaterialButton sendInviteBtn;

  @NonNull
  public final ViewFlipper uiFlipper;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private SpInviteUserLayoutBinding(@NonNull DisallowInterceptConstraintLayout rootView,
      @NonNull ProgressBar contactsLoading, @NonNull RecyclerView existingUserFullList,
      @NonNull KoloIconView existingUsersBack, @NonNull FrameLayout inviteMultiple,
      @NonNull TextView inviteUserHeader, @NonNull RecyclerView inviteUserList,
      @NonNull ViewStub inviteUserListFailedViewstub, @NonNull FrameLayout inviteUserLoading,
      @NonNull TextView inviteUserSkip, @NonNull MaterialButton sendInviteBtn,
      @NonNull ViewFlipper uiFlipper) {
    this.rootView = rootView;
    this.contactsLoading = contactsLoading;
    this.existingUserFullList = existingUserFullList;
    this.existingUsersBack = existingUsersBack;
    this.inviteMultiple = inviteMultiple;
    this.inviteUserHeader = inviteUserHeader;
    this.inviteUserList = inviteUserList;
    this.inviteUserListFailedViewstub = inviteUserListFailedViewstub;
    this.inviteUserLoading = inviteUserLoading;
    this.inviteUserSkip = inviteUserSkip;
    this.sendInviteBtn = sendInviteBtn;
    this.uiFlipper = uiFlipper;
  }

  @Override
  @NonNull
  public DisallowInterceptConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpInviteUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's layout
    // parameters; the caller attaches and sizes the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpInviteUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root that match that
    // container, while false keeps the root detached so the add below is the only attach.
    View root = inflater.inflate(R.layout.sp_invite_user_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpInviteUserLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id whose lookup failed.
    // For example, if contacts_loading is found but existing_user_full_list is not, the message
    // names existing_user_full_list.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path; reaching the return
    // means every view was found.
    missingId: {
      id = R.id.contacts_loading;
      ProgressBar contactsLoading = ViewBindings.findChildViewById(rootView, id);
      if (contactsLoading == null) {
        break missingId;
      }

      id = R.id.existing_user_full_list;
      RecyclerView existingUserFullList = ViewBindings.findChildViewById(rootView, id);
      if (existingUserFullList == null) {
        break missingId;
      }

      id = R.id.existing_users_back;
      KoloIconView existingUsersBack = ViewBindings.findChildViewById(rootView, id);
      if (existingUsersBack == null) {
        break missingId;
      }

      id = R.id.invite_multiple;
      FrameLayout inviteMultiple = ViewBindings.findChildViewById(rootView, id);
      if (inviteMultiple == null) {
        break missingId;
      }

      id = R.id.invite_user_header;
      TextView inviteUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserHeader == null) {
        break missingId;
      }

      id = R.id.invite_user_list;
      RecyclerView inviteUserList = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserList == null) {
        break missingId;
      }

      id = R.id.invite_user_list_failed_viewstub;
      ViewStub inviteUserListFailedViewstub = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserListFailedViewstub == null) {
        break missingId;
      }

      id = R.id.invite_user_loading;
      FrameLayout inviteUserLoading = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserLoading == null) {
        break missingId;
      }

      id = R.id.invite_user_skip;
      TextView inviteUserSkip = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserSkip == null) {
        break missingId;
      }

      id = R.id.send_invite_btn;
      MaterialButton sendInviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendInviteBtn == null) {
        break missingId;
      }

      id = R.id.ui_flipper;
      ViewFlipper uiFlipper = ViewBindings.findChildViewById(rootView, id);
      if (uiFlipper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a
      // DisallowInterceptConstraintLayout.
      return new SpInviteUserLayoutBinding((DisallowInterceptConstraintLayout) rootView,
          contactsLoading, existingUserFullList, existingUsersBack, inviteMultiple,
          inviteUserHeader, inviteUserList, inviteUserListFailedViewstub, inviteUserLoading,
          inviteUserSkip, sendInviteBtn, uiFlipper);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // message; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException at bind time, not as a null field found
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
