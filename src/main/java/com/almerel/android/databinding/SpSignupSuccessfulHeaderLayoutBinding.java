/*
 * Holds the two views of the signup success header, a tick image and a label, under a
 * ConstraintLayout root. inflate reads the layout detached, optionally adds it to parent, and
 * passes the root to bind. bind looks up the image and then the label, and throws with the
 * resource name of the first one that is missing.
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

import com.almerel.android.R;

public final class SpSignupSuccessfulHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSuccessTick;

  @NonNull
  public final TextView signupSuccessLabel;

  private SpSignupSuccessfulHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSuccessTick, @NonNull TextView signupSuccessLabel) {
    this.rootView = rootView;
    this.imgSuccessTick = imgSuccessTick;
    this.signupSuccessLabel = signupSuccessLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpSignupSuccessfulHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpSignupSuccessfulHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sp_signup_successful_header_layout, parent, false);
    // Requires a non-null parent when true; inflation used parent only for layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpSignupSuccessfulHeaderLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view. If
    // img_success_tick is found and signup_success_label is not, the message reports
    // signup_success_label.
    int id;
    missingId: {
      id = R.id.img_success_tick;
      ImageView imgSuccessTick = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccessTick == null) {
        break missingId;
      }

      id = R.id.signup_success_label;
      TextView signupSuccessLabel = ViewBindings.findChildViewById(rootView, id);
      if (signupSuccessLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new SpSignupSuccessfulHeaderLayoutBinding((ConstraintLayout) rootView, imgSuccessTick,
          signupSuccessLabel);
    }
    // getResourceName gives the full resource name for the message, and throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
