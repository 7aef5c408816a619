/*
 * Binds R.layout.reference_list_item_layout: a ConstraintLayout with a RoundedCornerImageView and
 * two text views, kept as final fields. inflate builds the view tree and forwards its root to
 * bind, attaching it to a parent first when asked. bind finds the three children in a fixed order
 * and throws, naming the first one absent, unless all are present; only then does the private
 * constructor store them.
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

/**
 * @noinspection all
 */
public final class ReferenceListItemLayoutBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedCornerImageView contactIcon;

  @NonNull
  public final KoloTextView contactName;

  @NonNull
  public final KoloTextView contactNumber;

  private ReferenceListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedCornerImageView contactIcon, @NonNull KoloTextView contactName,
      @NonNull KoloTextView contactNumber) {
    this.rootView = rootView;
    this.contactIcon = contactIcon;
    this.contactName = contactName;
    this.contactNumber = contactNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferenceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferenceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root while still using parent's
    // layout params; attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.reference_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferenceListItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order is contact_icon, contact_name, contact_number; id tracks the current lookup so a
      // break leaves the failing id in place.
      id = R.id.contact_icon;
      RoundedCornerImageView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.contact_name;
      KoloTextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_number;
      KoloTextView contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new ReferenceListItemLayoutBinding((ConstraintLayout) rootView, contactIcon,
          contactName, contactNumber);
    }
    // Given a root where contact_name is missing, contact_icon is found, the second check breaks,
    // and the message ends in ":id/contact_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
