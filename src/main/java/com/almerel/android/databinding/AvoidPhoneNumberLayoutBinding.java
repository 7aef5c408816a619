/*
 * Wraps an inflated avoid_phone_number_layout view tree and exposes its confirm button,
 * description text, notch and thumbnail images and title as typed final fields. Every entry point
 * ends in bind, which looks up the five children by ID and builds the holder only if all are
 * present. A missing one makes bind throw, naming that view's ID. Each instance holds the result
 * of one lookup and never refreshes it.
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
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.dls.v2.button.KoloButtonV2;

public final class AvoidPhoneNumberLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloButtonV2 confirm;

  @NonNull
  public final KoloTextView desc;

  @NonNull
  public final ImageView notch;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final KoloTextView title;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private AvoidPhoneNumberLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloButtonV2 confirm, @NonNull KoloTextView desc, @NonNull ImageView notch,
      @NonNull ImageView thumbnail, @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.desc = desc;
    this.notch = notch;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvoidPhoneNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvoidPhoneNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout's
    // own root rather than the parent. That root is then added by hand, so attachToParent true
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.avoid_phone_number_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvoidPhoneNumberLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup skip the constructor with id still holding the ID
    // that was not found. For example, if notch is missing, id equals R.id.notch and the message
    // below names that resource.
    missingId: {
      id = R.id.confirm;
      KoloButtonV2 confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.desc;
      KoloTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.notch;
      ImageView notch = ViewBindings.findChildViewById(rootView, id);
      if (notch == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new AvoidPhoneNumberLayoutBinding((ConstraintLayout) rootView, confirm, desc, notch,
          thumbnail, title);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
