/*
 * Binds the collapsible layout's icon and title text to non-null fields: inflate creates the
 * layout and calls bind, which finds both views under the root or throws naming the first missing
 * id.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.almerel.android.R;
import com.almerel.android.dls.imageview.KoloIconView;

public final class LayoutCollapsibleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KoloIconView icon;

  @NonNull
  public final TextView titleTv;

  private LayoutCollapsibleBinding(@NonNull ConstraintLayout rootView, @NonNull KoloIconView icon,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollapsibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollapsibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is passed to bind; the
    // parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_collapsible, parent, false);
    // parent must be non-null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollapsibleBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the throw below names the lookup that failed; icon is
    // checked before titleTv, so with both absent the icon id is reported.
    missingId: {
      id = R.id.icon;
      KoloIconView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new LayoutCollapsibleBinding((ConstraintLayout) rootView, icon, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
