/*
 * Binds a layout whose root is itself a single TextView, so the root and peopleOnKoloLabel refer
 * to the same object and bind needs no id lookup. Both inflate overloads feed the new root into
 * bind.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.R;

public final class SpInviteUserMiniListHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView peopleOnKoloLabel;

  private SpInviteUserMiniListHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView peopleOnKoloLabel) {
    this.rootView = rootView;
    this.peopleOnKoloLabel = peopleOnKoloLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpInviteUserMiniListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpInviteUserMiniListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sp_invite_user_mini_list_header, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpInviteUserMiniListHeaderBinding bind(@NonNull View rootView) {
    // This check is needed because casting null succeeds in Java; without it, a null root would
    // yield a binding that holds nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView; no child search is done.
    TextView peopleOnKoloLabel = (TextView) rootView;

    return new SpInviteUserMiniListHeaderBinding((TextView) rootView, peopleOnKoloLabel);
  }
}
