/*
 * Binds a bottom sheet layout with a LinearLayout root holding a continue button, a log-out text
 * and an included support section. inflate creates the layout and passes the root to bind. bind
 * finds the two direct views by id and hands the support section to UserSupportItemBinding.bind.
 * The result is either a binding with all three fields set or an exception naming the first id
 * that was not found.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;

public final class CompleteProfileBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final TextView tvLogOut;

  /**
   * Nested binding for the included support layout, built from the view found under user_support.
   */
  @NonNull
  public final UserSupportItemBinding userSupport;

  private CompleteProfileBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonContinue, @NonNull TextView tvLogOut,
      @NonNull UserSupportItemBinding userSupport) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.tvLogOut = tvLogOut;
    this.userSupport = userSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating. A null parent with attachToParent set to true
    // throws at addView.
    View root = inflater.inflate(R.layout.complete_profile_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteProfileBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.buttonContinue;
      MaterialButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.user_support;
      View userSupport = ViewBindings.findChildViewById(rootView, id);
      if (userSupport == null) {
        break missingId;
      }
      // May throw from inside UserSupportItemBinding if the included layout lacks one of its own
      // views.
      UserSupportItemBinding binding_userSupport = UserSupportItemBinding.bind(userSupport);

      return new CompleteProfileBottomSheetBinding((LinearLayout) rootView, buttonContinue, tvLogOut,
          binding_userSupport);
    }
    // id still holds whichever of the three ids failed first when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
