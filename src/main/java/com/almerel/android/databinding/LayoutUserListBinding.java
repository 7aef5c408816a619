/*
 * Binds a user list item: a ConstraintLayout root with an image, the verifiedKolo ImageView, name
 * and description text, and follow and unfollow KoloButtons plus a button container. inflate
 * produces the view tree and delegates to bind, which resolves all seven children in order. A
 * binding exists only when every child was found, so its public fields are never null.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.button.KoloButton;
import com.almerel.android.dls.textview.KoloTextView;

public final class LayoutUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final KoloTextView userListDescription;

  /**
   * The follow and unfollow buttons are separate required views; bind fails if either is absent
   * from the layout.
   */
  @NonNull
  public final KoloButton userListFollowButton;

  @NonNull
  public final ImageView userListImage;

  @NonNull
  public final KoloTextView userListName;

  @NonNull
  public final KoloButton userListUnfollowButton;

  @NonNull
  public final ImageView verifiedKolo;

  private LayoutUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonContainer, @NonNull KoloTextView userListDescription,
      @NonNull KoloButton userListFollowButton, @NonNull ImageView userListImage,
      @NonNull KoloTextView userListName, @NonNull KoloButton userListUnfollowButton,
      @NonNull ImageView verifiedKolo) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.userListDescription = userListDescription;
    this.userListFollowButton = userListFollowButton;
    this.userListImage = userListImage;
    this.userListName = userListName;
    this.userListUnfollowButton = userListUnfollowButton;
    this.verifiedKolo = verifiedKolo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. Here parent only supplies layout params, and
    // the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id before searching, so at the break id names the first missing view.
    // For example, with button_container, userListDescription and userListFollowButton found but
    // userListImage absent, the exception names userListImage and the last three lookups are
    // skipped.
    missingId: {
      id = R.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.userListDescription;
      KoloTextView userListDescription = ViewBindings.findChildViewById(rootView, id);
      if (userListDescription == null) {
        break missingId;
      }

      id = R.id.userListFollowButton;
      KoloButton userListFollowButton = ViewBindings.findChildViewById(rootView, id);
      if (userListFollowButton == null) {
        break missingId;
      }

      id = R.id.userListImage;
      ImageView userListImage = ViewBindings.findChildViewById(rootView, id);
      if (userListImage == null) {
        break missingId;
      }

      id = R.id.userListName;
      KoloTextView userListName = ViewBindings.findChildViewById(rootView, id);
      if (userListName == null) {
        break missingId;
      }

      id = R.id.userListUnfollowButton;
      KoloButton userListUnfollowButton = ViewBindings.findChildViewById(rootView, id);
      if (userListUnfollowButton == null) {
        break missingId;
      }

      id = R.id.verifiedKolo;
      ImageView verifiedKolo = ViewBindings.findChildViewById(rootView, id);
      if (verifiedKolo == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutUserListBinding((ConstraintLayout) rootView, buttonContainer,
          userListDescription, userListFollowButton, userListImage, userListName,
          userListUnfollowButton, verifiedKolo);
    }
    // The failure is reported as a NullPointerException carrying the full resource name of the
    // missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
