/*
 * Binds the mutual_contact_list_bottomsheet_layout: a title, a description and a RecyclerView
 * under a ConstraintLayout root. inflate creates the root detached, attaches it only when asked
 * and then calls bind. bind finds the three children in declaration order and throws with the
 * first missing id's name. The binding keeps only these references; the list's adapter and layout
 * manager are not set here.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

public final class MutualContactListBottomsheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as a RecyclerView so callers can attach an adapter and layout manager without casting.
   */
  @NonNull
  public final RecyclerView contactsList;

  @NonNull
  public final KoloTextView desc;

  @NonNull
  public final KoloTextView title;

  private MutualContactListBottomsheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView contactsList, @NonNull KoloTextView desc, @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.contactsList = contactsList;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MutualContactListBottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MutualContactListBottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout params even though attach is false; attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.mutual_contact_list_bottomsheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MutualContactListBottomsheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break reports exactly the view that failed.
    missingId: {
      id = R.id.contacts_list;
      RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
      if (contactsList == null) {
        break missingId;
      }

      id = R.id.desc;
      KoloTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout top view; any other root type throws
      // ClassCastException.
      return new MutualContactListBottomsheetLayoutBinding((ConstraintLayout) rootView, contactsList,
          desc, title);
    }
    // Example: if title is missing after contacts_list and desc resolve, the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
