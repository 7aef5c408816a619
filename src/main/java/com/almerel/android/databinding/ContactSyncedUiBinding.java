/*
 * Binds the contact synced layout: it inflates that layout or wraps an already inflated root, then
 * looks up its four named children and stores them with the ConstraintLayout root in final fields.
 * Both inflate overloads route through bind, so both entry points share one lookup and the same
 * failure rule, a NullPointerException naming the first missing id.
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

public final class ContactSyncedUiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final KoloButtonV2 refresh;

  @NonNull
  public final KoloTextView title;

  private ContactSyncedUiBinding(@NonNull ConstraintLayout rootView, @NonNull KoloTextView desc,
      @NonNull ImageView icon, @NonNull KoloButtonV2 refresh, @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.icon = icon;
    this.refresh = refresh;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactSyncedUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactSyncedUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_synced_ui, parent, false);
    if (attachToParent) {
      // Added here rather than by the inflater, so bind receives the root whether or not it is
      // attached; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSyncedUiBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.desc;
      // Looked up by id only; a view with this id but another class would fail at assignment with
      // a ClassCastException rather than be reported as missing.
      KoloTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.refresh;
      KoloButtonV2 refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ContactSyncedUiBinding((ConstraintLayout) rootView, desc, icon, refresh, title);
    }
    // Reached only through a break, with id naming the child whose lookup returned null, e.g.
    // refresh when desc and icon exist but refresh does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
