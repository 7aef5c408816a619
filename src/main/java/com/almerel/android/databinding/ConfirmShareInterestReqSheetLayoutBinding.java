/*
 * Binds a sheet layout with an image, title, description, a send-message button and an included
 * call-button layout. inflate creates the layout and passes it to bind. bind first finds call_btn
 * and binds it through CallPurchaseBtnLayoutBinding.bind, then finds the remaining views by id. It
 * returns all five together, or throws naming the first missing id, including a failure inside the
 * nested call-button binding.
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

public final class ConfirmShareInterestReqSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding, so the call button's own views are reached through this field.
   */
  @NonNull
  public final CallPurchaseBtnLayoutBinding callBtn;

  @NonNull
  public final KoloTextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final KoloButtonV2 sendMessageBtn;

  @NonNull
  public final KoloTextView title;

  private ConfirmShareInterestReqSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CallPurchaseBtnLayoutBinding callBtn, @NonNull KoloTextView desc,
      @NonNull ImageView image, @NonNull KoloButtonV2 sendMessageBtn, @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.callBtn = callBtn;
    this.desc = desc;
    this.image = image;
    this.sendMessageBtn = sendMessageBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmShareInterestReqSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmShareInterestReqSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches afterwards; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.confirm_share_interest_req_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmShareInterestReqSheetLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.call_btn;
      View callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }
      // The call-button layout is bound before desc and the other views are searched. A missing
      // child inside it throws from the nested bind before the rest of this layout is checked.
      CallPurchaseBtnLayoutBinding binding_callBtn = CallPurchaseBtnLayoutBinding.bind(callBtn);

      id = R.id.desc;
      KoloTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.send_message_btn;
      KoloButtonV2 sendMessageBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageBtn == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ConfirmShareInterestReqSheetLayoutBinding((ConstraintLayout) rootView,
          binding_callBtn, desc, image, sendMessageBtn, title);
    }
    // For example, if call_btn, desc and image are found but send_message_btn is not, the message
    // names send_message_btn, and title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
