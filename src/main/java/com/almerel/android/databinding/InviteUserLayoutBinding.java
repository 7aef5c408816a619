/*
 * Holds typed references to the views of R.layout.invite_user_layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads inflate the layout, add it to a parent if
 * asked, and pass the root to bind. bind is the only place an instance is built. It looks up all
 * twenty-one child views by id in a fixed order, and if any lookup returns null it stops and
 * throws, naming that id. Every field is final and set once in the private constructor, so a
 * binding always refers to a single inflated view tree whose required views were all found.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;
import com.almerel.android.ui.customeviews.VisibilityNotifierView;

public final class InviteUserLayoutBinding implements ViewBinding {
  /**
   * The inflated root itself, cast to ConstraintLayout in bind; it is reached only through
   * getRoot, unlike the child views, which are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ViewStub stays in the tree until ViewStub.inflate() replaces it in its parent; after that,
   * this field still points at the detached stub, not at the view it produced.
   */
  @NonNull
  public final ViewStub contactPermissionViewstub;

  @NonNull
  public final ProgressBar contactsLoading;

  @NonNull
  public final FrameLayout inviteMultiple;

  /**
   * A ConstraintLayout Group only applies visibility and elevation changes to the views it
   * references; it holds no children itself.
   */
  @NonNull
  public final Group inviteUserAboveSearchGroup;

  @NonNull
  public final CardView inviteUserCardLink;

  @NonNull
  public final TextView inviteUserFromContactsLabel;

  @NonNull
  public final TextView inviteUserHeader;

  @NonNull
  public final ImageView inviteUserIllustration;

  @NonNull
  public final TextView inviteUserLink;

  @NonNull
  public final RecyclerView inviteUserList;

  /**
   * Same rule as the other stub: once inflated, this reference no longer points to a view in the
   * hierarchy.
   */
  @NonNull
  public final ViewStub inviteUserListFailedViewstub;

  @NonNull
  public final Group inviteUserListSearh;

  @NonNull
  public final FrameLayout inviteUserLoading;

  @NonNull
  public final EditText inviteUserSearch;

  @NonNull
  public final ConstraintLayout inviteUserSearchContacts;

  @NonNull
  public final ImageView inviteUserSearchIcon;

  @NonNull
  public final TextView inviteUserSelectAll;

  @NonNull
  public final TextView inviteUserShareNowBtn;

  @NonNull
  public final View inviteUserTopGradient;

  @NonNull
  public final MaterialButton sendInviteBtn;

  @NonNull
  public final VisibilityNotifierView visibilityNotifier;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private InviteUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub contactPermissionViewstub, @NonNull ProgressBar contactsLoading,
      @NonNull FrameLayout inviteMultiple, @NonNull Group inviteUserAboveSearchGroup,
      @NonNull CardView inviteUserCardLink, @NonNull TextView inviteUserFromContactsLabel,
      @NonNull TextView inviteUserHeader, @NonNull ImageView inviteUserIllustration,
      @NonNull TextView inviteUserLink, @NonNull RecyclerView inviteUserList,
      @NonNull ViewStub inviteUserListFailedViewstub, @NonNull Group inviteUserListSearh,
      @NonNull FrameLayout inviteUserLoading, @NonNull EditText inviteUserSearch,
      @NonNull ConstraintLayout inviteUserSearchContacts, @NonNull ImageView inviteUserSearchIcon,
      @NonNull TextView inviteUserSelectAll, @NonNull TextView inviteUserShareNowBtn,
      @NonNull View inviteUserTopGradient, @NonNull MaterialButton sendInviteBtn,
      @NonNull VisibilityNotifierView visibilityNotifier) {
    this.rootView = rootView;
    this.contactPermissionViewstub = contactPermissionViewstub;
    this.contactsLoading = contactsLoading;
    this.inviteMultiple = inviteMultiple;
    this.inviteUserAboveSearchGroup = inviteUserAboveSearchGroup;
    this.inviteUserCardLink = inviteUserCardLink;
    this.inviteUserFromContactsLabel = inviteUserFromContactsLabel;
    this.inviteUserHeader = inviteUserHeader;
    this.inviteUserIllustration = inviteUserIllustration;
    this.inviteUserLink = inviteUserLink;
    this.inviteUserList = inviteUserList;
    this.inviteUserListFailedViewstub = inviteUserListFailedViewstub;
    this.inviteUserListSearh = inviteUserListSearh;
    this.inviteUserLoading = inviteUserLoading;
    this.inviteUserSearch = inviteUserSearch;
    this.inviteUserSearchContacts = inviteUserSearchContacts;
    this.inviteUserSearchIcon = inviteUserSearchIcon;
    this.inviteUserSelectAll = inviteUserSelectAll;
    this.inviteUserShareNowBtn = inviteUserShareNowBtn;
    this.inviteUserTopGradient = inviteUserTopGradient;
    this.sendInviteBtn = sendInviteBtn;
    this.visibilityNotifier = visibilityNotifier;
  }

  /**
   * Returns the object bind received; it sits in a hierarchy only if inflate attached it or the
   * caller adds it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; with no parent, the inflater creates no
   * LayoutParams from the root's layout_ attributes.
   */
  @NonNull
  public static InviteUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that match the
    // parent's type, while attaching is left to the explicit addView below; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.invite_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a required view is missing, the exception is
    // thrown with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static InviteUserLayoutBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still holds the id that was not found.
    int id;
    // The labelled block acts as a single failure exit: any break skips the return and falls
    // through to the throw after the block, while the success path returns from inside it.
    missingId: {
      id = R.id.contact_permission_viewstub;
      // The search covers the views under rootView; null means the inflated layout has no view
      // with this id, and the next step jumps to the failure path.
      ViewStub contactPermissionViewstub = ViewBindings.findChildViewById(rootView, id);
      if (contactPermissionViewstub == null) {
        break missingId;
      }

      id = R.id.contacts_loading;
      ProgressBar contactsLoading = ViewBindings.findChildViewById(rootView, id);
      if (contactsLoading == null) {
        break missingId;
      }

      id = R.id.invite_multiple;
      FrameLayout inviteMultiple = ViewBindings.findChildViewById(rootView, id);
      if (inviteMultiple == null) {
        break missingId;
      }

      id = R.id.invite_user_above_search_group;
      Group inviteUserAboveSearchGroup = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserAboveSearchGroup == null) {
        break missingId;
      }

      id = R.id.invite_user_card_link;
      CardView inviteUserCardLink = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserCardLink == null) {
        break missingId;
      }

      id = R.id.invite_user_from_contacts_label;
      TextView inviteUserFromContactsLabel = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserFromContactsLabel == null) {
        break missingId;
      }

      id = R.id.invite_user_header;
      TextView inviteUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserHeader == null) {
        break missingId;
      }

      id = R.id.invite_user_illustration;
      ImageView inviteUserIllustration = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserIllustration == null) {
        break missingId;
      }

      id = R.id.invite_user_link;
      TextView inviteUserLink = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserLink == null) {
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

      id = R.id.invite_user_list_searh;
      Group inviteUserListSearh = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserListSearh == null) {
        break missingId;
      }

      id = R.id.invite_user_loading;
      FrameLayout inviteUserLoading = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserLoading == null) {
        break missingId;
      }

      id = R.id.invite_user_search;
      EditText inviteUserSearch = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserSearch == null) {
        break missingId;
      }

      id = R.id.invite_user_search_contacts;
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

      id = R.id.invite_user_share_now_btn;
      TextView inviteUserShareNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserShareNowBtn == null) {
        break missingId;
      }

      id = R.id.invite_user_top_gradient;
      View inviteUserTopGradient = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserTopGradient == null) {
        break missingId;
      }

      id = R.id.send_invite_btn;
      MaterialButton sendInviteBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendInviteBtn == null) {
        break missingId;
      }

      id = R.id.visibility_notifier;
      VisibilityNotifierView visibilityNotifier = ViewBindings.findChildViewById(rootView, id);
      if (visibilityNotifier == null) {
        break missingId;
      }

      // The cast raises ClassCastException, not the missing-view exception, if the layout's root
      // is not a ConstraintLayout.
      return new InviteUserLayoutBinding((ConstraintLayout) rootView, contactPermissionViewstub,
          contactsLoading, inviteMultiple, inviteUserAboveSearchGroup, inviteUserCardLink,
          inviteUserFromContactsLabel, inviteUserHeader, inviteUserIllustration, inviteUserLink,
          inviteUserList, inviteUserListFailedViewstub, inviteUserListSearh, inviteUserLoading,
          inviteUserSearch, inviteUserSearchContacts, inviteUserSearchIcon, inviteUserSelectAll,
          inviteUserShareNowBtn, inviteUserTopGradient, sendInviteBtn, visibilityNotifier);
    }
    // Turns the numeric id into its full resource name. For example, if contacts_loading is
    // absent, id still equals R.id.contacts_loading, and getResourceName gives
    // "com.almerel.android:id/contacts_loading". Only the first missing view in lookup order is
    // reported, even if later ones are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a binding with a null field, which
    // keeps every @NonNull field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
