/*
 * Binds the option_list_item_with_desc layout: a ConstraintLayout root with two KoloTextView
 * children, desc and title, and an ImageView icon. inflate builds the tree and passes it to bind.
 * bind resolves desc, icon and title in that order and throws with the resource name of the first
 * id it cannot find.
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

public final class OptionListItemWithDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each child field is set only by bind and is non-null in any binding that exists.
   */
  @NonNull
  public final KoloTextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final KoloTextView title;

  private OptionListItemWithDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloTextView desc, @NonNull ImageView icon, @NonNull KoloTextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionListItemWithDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionListItemWithDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.option_list_item_with_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionListItemWithDescBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // For example, with desc present and icon absent, the break leaves id at R.id.icon, and the
    // message names icon even if title is also missing.
    missingId: {
      id = R.id.desc;
      KoloTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      KoloTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new OptionListItemWithDescBinding((ConstraintLayout) rootView, desc, icon, title);
    }
    // getResourceName turns the id left by the break into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
