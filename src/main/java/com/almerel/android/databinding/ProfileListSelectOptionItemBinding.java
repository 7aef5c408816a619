/*
 * Builds and exposes the icon and text views of one profile_list_select_option_item row, with a
 * ConstraintLayout as the root. The inflate methods produce the view tree and then call bind. bind
 * looks up each required child by ID and throws a NullPointerException naming the first one it
 * cannot find, so a layout missing either child never yields a half-filled binding.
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
import com.almerel.android.dls.imageview.KoloIconView;
import com.almerel.android.dls.textview.KoloTextView;

/**
 * A utility class that provides view binding for ProfileListSelectOptionItemBinding
 */
public final class ProfileListSelectOptionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloIconView icon;

  @NonNull
  public final KoloTextView text;

  /**
   * Private, so the only ways to obtain an instance are the inflate and bind factories, which
   * check both views first.
   */
  private ProfileListSelectOptionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloIconView icon, @NonNull KoloTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a {@link ProfileListSelectOptionItemBinding} from the {@code LayoutInflater}.
   */
  @NonNull
  public static ProfileListSelectOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a {@link ProfileListSelectOptionItemBinding} from the {@code LayoutInflater} and
   * attaches it to the {@code parent} if {@code attachToParent}.
   */
  @NonNull
  public static ProfileListSelectOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view by hand afterward. Inflating with attach set to
    // true would return the parent instead of the row's root, and bind needs the root.
    View root = inflater.inflate(R.layout.profile_list_select_option_item, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a {@link ProfileListSelectOptionItemBinding} to the passed in View.
   */
  @NonNull
  public static ProfileListSelectOptionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // missing view for the error message.
    missingId: {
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

      // The cast requires the row layout's root element to be a ConstraintLayout.
      return new ProfileListSelectOptionItemBinding((ConstraintLayout) rootView, icon, text);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception names
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
