/*
 * Binds the option_list_select_option_item layout: a ConstraintLayout root with a DividerView, a
 * KoloIconView and a KoloTextView. inflate builds the tree and passes it to bind. bind resolves
 * divider, icon and text in that order and either returns a binding with all three set or throws
 * with the first missing id.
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
import com.almerel.android.dls.divider.DividerView;
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;

public final class OptionListSelectOptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * divider, icon and text are resolved by id in bind. None is null in a returned binding, since
   * bind throws rather than building a partial one.
   */
  @NonNull
  public final DividerView divider;

  @NonNull
  public final KoloIconView icon;

  @NonNull
  public final KoloTextView text;

  private OptionListSelectOptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView divider, @NonNull KoloIconView icon, @NonNull KoloTextView text) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionListSelectOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionListSelectOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root for bind. parent only supplies layout params and
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.option_list_select_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionListSelectOptionItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // For example, if divider resolves but icon does not, the break leaves id at R.id.icon, and
    // text is never searched.
    missingId: {
      id = R.id.divider;
      DividerView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      KoloIconView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      KoloTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new OptionListSelectOptionItemBinding((ConstraintLayout) rootView, divider, icon,
          text);
    }
    // getResourceName converts the id left by the break into its package:type/entry name for the
    // thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
