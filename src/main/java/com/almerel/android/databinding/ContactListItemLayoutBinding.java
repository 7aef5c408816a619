/*
 * Binds one contact row layout, holding an image, a name, a number and a select button in public
 * final fields under a ConstraintLayout root. Callers either inflate the row through the inflate
 * methods or call bind on an existing row view. bind looks up the four views in order and throws a
 * NullPointerException naming the first id it cannot find.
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
import com.almerel.android.dls.v2.button.KoloButtonV2;
import com.almerel.android.ui.customeviews.RoundedCornerImageView;

public final class ContactListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedCornerImageView contactIcon;

  @NonNull
  public final KoloTextView contactName;

  @NonNull
  public final KoloTextView contactNumber;

  @NonNull
  public final KoloButtonV2 select;

  /**
   * Private; instances come only from bind, with all four views present.
   */
  private ContactListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedCornerImageView contactIcon, @NonNull KoloTextView contactName,
      @NonNull KoloTextView contactNumber, @NonNull KoloButtonV2 select) {
    this.rootView = rootView;
    this.contactIcon = contactIcon;
    this.contactName = contactName;
    this.contactNumber = contactNumber;
    this.select = select;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the row take layout params from parent;
    // attachToParent true then adds it explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.contact_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListItemLayoutBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so that the error below names the one that returned null.
    int id;
    missingId: {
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

      id = R.id.select;
      // Last check; reaching the return below means icon, name, number and select were all found.
      KoloButtonV2 select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; any other root class throws ClassCastException.
      return new ContactListItemLayoutBinding((ConstraintLayout) rootView, contactIcon, contactName,
          contactNumber, select);
    }
    // For example, if contact_number is absent, icon and name succeed, id holds
    // R.id.contact_number, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
