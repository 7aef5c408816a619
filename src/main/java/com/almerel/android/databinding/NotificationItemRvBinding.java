/*
 * Binds the notification_item_rv layout: a FrameLayout root holding eight required children, among
 * them a message text, a button, images and a state indicator made of a CircleView and an icon.
 * inflate produces the tree and passes it to bind. bind looks each child up in a fixed order and
 * either returns a fully populated binding or throws with the name of the first missing id. Every
 * field is final and set once in the private constructor, so a binding holds exactly the views
 * found under the root it was bound to.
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
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;
import com.almerel.android.widget.CircleView;

public final class NotificationItemRvBinding implements ViewBinding {
  /**
   * bind casts the passed root to FrameLayout, so a layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is found by id in bind. Each is non-null in any binding that exists,
   * since bind throws instead of returning a partial one.
   */
  @NonNull
  public final FrameLayout leftImagesWrapper;

  @NonNull
  public final ConstraintLayout notifContainer;

  @NonNull
  public final KoloButton notificationButton;

  @NonNull
  public final ImageView notificationImg;

  @NonNull
  public final KoloTextView notificationMessage;

  @NonNull
  public final CircleView notificationStateContainer;

  @NonNull
  public final KoloIconView notificationStateIcon;

  @NonNull
  public final RoundedCornerImageView profileImg;

  private NotificationItemRvBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout leftImagesWrapper, @NonNull ConstraintLayout notifContainer,
      @NonNull KoloButton notificationButton, @NonNull ImageView notificationImg,
      @NonNull KoloTextView notificationMessage, @NonNull CircleView notificationStateContainer,
      @NonNull KoloIconView notificationStateIcon, @NonNull RoundedCornerImageView profileImg) {
    this.rootView = rootView;
    this.leftImagesWrapper = leftImagesWrapper;
    this.notifContainer = notifContainer;
    this.notificationButton = notificationButton;
    this.notificationImg = notificationImg;
    this.notificationMessage = notificationMessage;
    this.notificationStateContainer = notificationStateContainer;
    this.notificationStateIcon = notificationStateIcon;
    this.profileImg = profileImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent supplies layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, so bind receives the right
    // view. parent is used only for layout params.
    View root = inflater.inflate(R.layout.notification_item_rv, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemRvBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Lookups run in field order, from leftImagesWrapper first to profileImg last, and id is
    // updated before each one. For example, if the first five resolve but
    // notificationStateContainer does not, the break leaves id at R.id.notificationStateContainer.
    // Only that name is reported, even if later views are also absent.
    missingId: {
      id = R.id.leftImagesWrapper;
      FrameLayout leftImagesWrapper = ViewBindings.findChildViewById(rootView, id);
      if (leftImagesWrapper == null) {
        break missingId;
      }

      id = R.id.notifContainer;
      ConstraintLayout notifContainer = ViewBindings.findChildViewById(rootView, id);
      if (notifContainer == null) {
        break missingId;
      }

      id = R.id.notificationButton;
      KoloButton notificationButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationButton == null) {
        break missingId;
      }

      id = R.id.notificationImg;
      ImageView notificationImg = ViewBindings.findChildViewById(rootView, id);
      if (notificationImg == null) {
        break missingId;
      }

      id = R.id.notificationMessage;
      KoloTextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }

      id = R.id.notificationStateContainer;
      CircleView notificationStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationStateContainer == null) {
        break missingId;
      }

      id = R.id.notificationStateIcon;
      KoloIconView notificationStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationStateIcon == null) {
        break missingId;
      }

      id = R.id.profileImg;
      RoundedCornerImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root cast here can still fail, with
      // ClassCastException, for a root that is not a FrameLayout.
      return new NotificationItemRvBinding((FrameLayout) rootView, leftImagesWrapper, notifContainer,
          notificationButton, notificationImg, notificationMessage, notificationStateContainer,
          notificationStateIcon, profileImg);
    }
    // getResourceName turns the integer id into its package:type/entry name so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
