/*
 * Binds the request_review_user_list_item layout to typed view references. The inflate overloads
 * build the view tree and pass its root to bind. bind finds four required children by id, in a
 * fixed order, and stores them with the root. The first child it cannot find ends bind with a
 * NullPointerException naming that id, so the layout's ids and view classes must match these
 * fields.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.button.KoloButton;
import com.almerel.android.dls.textview.KoloTextView;

public final class RequestReviewUserListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloButton request;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final KoloTextView userName;

  @NonNull
  public final KoloTextView userNumber;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields is
   * null.
   */
  private RequestReviewUserListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloButton request, @NonNull ImageView userImage, @NonNull KoloTextView userName,
      @NonNull KoloTextView userNumber) {
    this.rootView = rootView;
    this.request = request;
    this.userImage = userImage;
    this.userName = userName;
    this.userNumber = userNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestReviewUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestReviewUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for it, but attaching is left
    // to the next step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.request_review_user_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestReviewUserListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.request;
      KoloButton request = ViewBindings.findChildViewById(rootView, id);
      if (request == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      KoloTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_number;
      KoloTextView userNumber = ViewBindings.findChildViewById(rootView, id);
      if (userNumber == null) {
        break missingId;
      }

      // The root is cast only after all four lookups, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new RequestReviewUserListItemBinding((ConstraintLayout) rootView, request, userImage,
          userName, userNumber);
    }
    // id still holds the constant set just before the failed check. For example, it is
    // R.id.user_image when request exists but user_image does not, and getResourceName turns it
    // into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
