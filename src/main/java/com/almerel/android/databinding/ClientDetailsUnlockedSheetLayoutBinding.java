/*
 * Keeps references to the confirm button, image and title of the
 * client_details_unlocked_sheet_layout layout. inflate builds the layout and passes the root to
 * bind, which finds each child by id below that root. bind builds the binding only when all three
 * are found; otherwise it throws, naming the first id that could not be resolved.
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

public final class ClientDetailsUnlockedSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloButtonV2 confirmBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final KoloTextView title;

  private ClientDetailsUnlockedSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloButtonV2 confirmBtn, @NonNull ImageView image, @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientDetailsUnlockedSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientDetailsUnlockedSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters for the root; attaching is done manually
    // below, and a null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.client_details_unlocked_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientDetailsUnlockedSheetLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // The lookups run in the order confirm_btn, image, title, so if several views are missing, the
    // earliest of these is the one reported.
    missingId: {
      id = R.id.confirm_btn;
      KoloButtonV2 confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a layout that is missing a
      // child reports that child before any ClassCastException on a root that is not a
      // ConstraintLayout.
      return new ClientDetailsUnlockedSheetLayoutBinding((ConstraintLayout) rootView, confirmBtn,
          image, title);
    }
    // getResourceName gives the full package:type/name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
