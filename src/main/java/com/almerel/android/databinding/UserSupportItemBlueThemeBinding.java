/*
 * Binds the user_support_item_blue_theme resource, which uses the same supportIcon and supportText
 * IDs as the plain support item. Here the icon is bound as a KoloIconView instead of an
 * AppCompatImageView. The inflate overloads inflate the layout, optionally attach it to a parent,
 * and pass it to bind. bind finds both children and builds the binding, or throws on the first
 * missing one.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;

public final class UserSupportItemBlueThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as KoloIconView, so the view under R.id.supportIcon in this layout must be of that type
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final KoloIconView supportIcon;

  @NonNull
  public final AppCompatTextView supportText;

  private UserSupportItemBlueThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull KoloIconView supportIcon, @NonNull AppCompatTextView supportText) {
    this.rootView = rootView;
    this.supportIcon = supportIcon;
    this.supportText = supportText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSupportItemBlueThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no attaching and no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSupportItemBlueThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root view, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.user_support_item_blue_theme, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSupportItemBlueThemeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it names the failing ID if a break occurs.
    int id;
    missingId: {
      id = R.id.supportIcon;
      KoloIconView supportIcon = ViewBindings.findChildViewById(rootView, id);
      if (supportIcon == null) {
        break missingId;
      }

      id = R.id.supportText;
      AppCompatTextView supportText = ViewBindings.findChildViewById(rootView, id);
      if (supportText == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, matching the type getRoot declares.
      return new UserSupportItemBlueThemeBinding((ConstraintLayout) rootView, supportIcon,
          supportText);
    }
    // The message uses the resource name of the ID held in id, which is supportIcon or supportText
    // depending on which lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
