/*
 * Binds one row of the mutual_contact_list_item layout: an image, a name and a rounded call
 * container under a ConstraintLayout root. The inflate overloads inflate detached, optionally
 * attach and then call bind. bind resolves the three children by id in order and builds the
 * binding only when all are present. Otherwise it throws with the first missing id's resource
 * name. Each inflate call gives a fresh root and a fresh binding, so one binding matches one row's
 * views.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;
import com.almerel.android.ui.customeviews.container.RoundedCornerContainer;

public final class MutualContactListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A container rather than a button, so any click handling must be attached by the code that owns
   * this binding.
   */
  @NonNull
  public final RoundedCornerContainer contactCall;

  @NonNull
  public final RoundedCornerImageView contactIcon;

  @NonNull
  public final KoloTextView contactName;

  private MutualContactListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedCornerContainer contactCall,
      @NonNull RoundedCornerImageView contactIcon, @NonNull KoloTextView contactName) {
    this.rootView = rootView;
    this.contactCall = contactCall;
    this.contactIcon = contactIcon;
    this.contactName = contactName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MutualContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row; its layout params come from whichever parent later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MutualContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation, so a parent can supply layout params while attachment stays
    // under the caller's control through the flag.
    View root = inflater.inflate(R.layout.mutual_contact_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MutualContactListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; a missing view ends the block with id still set to it.
    missingId: {
      id = R.id.contact_call;
      RoundedCornerContainer contactCall = ViewBindings.findChildViewById(rootView, id);
      if (contactCall == null) {
        break missingId;
      }

      id = R.id.contact_icon;
      RoundedCornerImageView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.contact_name;
      // An id that resolves to a view of another class throws ClassCastException at this
      // assignment, not the missing-view message.
      KoloTextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      return new MutualContactListItemBinding((ConstraintLayout) rootView, contactCall, contactIcon,
          contactName);
    }
    // getResourceName turns the numeric id into a package-qualified name so the exception states
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
