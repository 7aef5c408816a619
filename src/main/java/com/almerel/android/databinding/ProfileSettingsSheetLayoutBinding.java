/*
 * Binds a layout whose root is itself the settings RecyclerView, so settingsList and getRoot
 * return the same object and bind performs no child lookups. inflate builds the view from the
 * layout resource and hands it to bind.
 */
package com.almerel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.almerel.android.R;

public final class ProfileSettingsSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView settingsList;

  private ProfileSettingsSheetLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView settingsList) {
    this.rootView = rootView;
    this.settingsList = settingsList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSettingsSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSettingsSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is the RecyclerView itself, unattached. Attaching afterwards requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.profile_settings_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSettingsSheetLayoutBinding bind(@NonNull View rootView) {
    // An explicit check, because no lookup step here would fail first. A null root is rejected
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RecyclerView fails here with ClassCastException.
    RecyclerView settingsList = (RecyclerView) rootView;

    return new ProfileSettingsSheetLayoutBinding((RecyclerView) rootView, settingsList);
  }
}
