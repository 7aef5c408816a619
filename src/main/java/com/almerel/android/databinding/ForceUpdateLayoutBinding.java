/*
 * Binds five child views of force_update_layout, three KoloTextViews, a MaterialButton and a
 * CardView, to public final fields kept with the ConstraintLayout root. The one-argument inflate
 * calls the three-argument form. That form inflates detached, attaches if asked and then calls
 * bind. bind checks each required ID in the order of the fields and throws on the first one it
 * cannot find.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.almerel.android.R;
import com.almerel.android.dls.textview.KoloTextView;

/**
 * A view binding class for the resource {@code R.layout.force_update_layout}.
 */
public final class ForceUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloTextView btnCloseApp;

  @NonNull
  public final MaterialButton btnUpdateNow;

  @NonNull
  public final CardView card;

  @NonNull
  public final KoloTextView updateDesc;

  @NonNull
  public final KoloTextView updateText;

  private ForceUpdateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView btnCloseApp, @NonNull MaterialButton btnUpdateNow,
      @NonNull CardView card, @NonNull KoloTextView updateDesc, @NonNull KoloTextView updateText) {
    this.rootView = rootView;
    this.btnCloseApp = btnCloseApp;
    this.btnUpdateNow = btnUpdateNow;
    this.card = card;
    this.updateDesc = updateDesc;
    this.updateText = updateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it even though
    // attaching waits until later. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.force_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceUpdateLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. If both card and updateText were
    // absent, the message would name card only.
    missingId: {
      id = R.id.btnCloseApp;
      KoloTextView btnCloseApp = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseApp == null) {
        break missingId;
      }

      id = R.id.btnUpdateNow;
      MaterialButton btnUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateNow == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.updateDesc;
      KoloTextView updateDesc = ViewBindings.findChildViewById(rootView, id);
      if (updateDesc == null) {
        break missingId;
      }

      id = R.id.updateText;
      KoloTextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast holds only if the root view is a
      // ConstraintLayout.
      return new ForceUpdateLayoutBinding((ConstraintLayout) rootView, btnCloseApp, btnUpdateNow,
          card, updateDesc, updateText);
    }
    // getResourceName throws Resources.NotFoundException instead if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
